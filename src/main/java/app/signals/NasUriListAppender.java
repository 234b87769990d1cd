package app.signals;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import k7.ir1;

public final class NasUriListAppender implements ir1 {
    public final List uris;

    public NasUriListAppender(List list) {
        this.uris = list;
    }

    /**
     * Returns a new list in input order. Only Google URLs get the "nas" parameter, and only when
     * the value is non-empty.
     */
    @Override
    public final Object a(Object obj) {
        List<Uri> list = this.uris;
        String str = (String) obj;
        ArrayList arrayList = new ArrayList();
        for (Uri uri : list) {
            if (AdWebViewHolder.isGoogleUrl(uri)) {
                if (!TextUtils.isEmpty(str)) {
                    uri = AdWebViewHolder.appendParam(uri, "nas", str);
                }
            }
            arrayList.add(uri);
        }
        return arrayList;
    }
}
