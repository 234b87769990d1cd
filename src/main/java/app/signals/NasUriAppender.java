package app.signals;

import android.net.Uri;
import android.text.TextUtils;

import k7.ir1;

public final class NasUriAppender implements ir1 {
    public final Uri uri;

    public NasUriAppender(Uri uri) {
        this.uri = uri;
    }

    /**
     * A null or empty "nas" value leaves the URI unchanged instead of adding an empty parameter.
     */
    @Override
    public final Object a(Object obj) {
        String str = (String) obj;
        Uri uri = this.uri;
        return !TextUtils.isEmpty(str) ? AdWebViewHolder.appendParam(uri, "nas", str) : uri;
    }
}
