/*
 * Function that adds a nas string as a query parameter to one fixed URI. It returns the URI
 * unchanged when the string is null or empty.
 */
package app.signals;

import android.net.Uri;
import android.text.TextUtils;

import k7.ir1;

public final class NasUriAppender implements ir1 {
    public final Uri uri;

    public NasUriAppender(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object a(Object nasValue) {
        String nas = (String) nasValue;
        Uri uri = this.uri;
        return !TextUtils.isEmpty(nas) ? AdWebViewHolder.appendParam(uri, "nas", nas) : uri;
    }
}
