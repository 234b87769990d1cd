/*
 * Function that copies a fixed URI list, adding the given nas string as a parameter to each URI
 * that passes the holder's host check. Other URIs, and all URIs when the string is null or empty,
 * are copied as they are.
 */
package app.signals;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import k7.ir1;

public final class NasUriListAppender implements ir1 {
    public final List uris;

    public NasUriListAppender(List uris) {
        this.uris = uris;
    }

    @Override
    public final Object a(Object nasValue) {
        List<Uri> uris = this.uris;
        String nas = (String) nasValue;
        // A new list is built, so the stored list is left untouched and the size and order are
        // kept.
        ArrayList result = new ArrayList();
        for (Uri uri : uris) {
            if (AdWebViewHolder.isGoogleUrl(uri)) {
                if (!TextUtils.isEmpty(nas)) {
                    uri = AdWebViewHolder.appendParam(uri, "nas", nas);
                }
            }
            result.add(uri);
        }
        return result;
    }
}
