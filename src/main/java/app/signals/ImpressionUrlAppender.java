/*
 * Callable that reads one view-signal string from the holder's signal source for the wrapped view.
 * It adds that string as the ms parameter to every URI passing the holder's host check and keeps
 * the input order.
 */
package app.signals;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import k7.h7_2;

import l6.e1_2;

public final class ImpressionUrlAppender implements Callable {

    public final AdWebViewHolder holder;

    public final List uris;

    public final i7.a_2 viewWrapper;

    public ImpressionUrlAppender(AdWebViewHolder holder, List uris, i7.a_2 viewWrapper) {
        this.holder = holder;
        this.uris = uris;
        this.viewWrapper = viewWrapper;
    }

    @Override
    public final Object call() throws Exception {
        AdWebViewHolder holder = this.holder;
        List uris = this.uris;
        i7.a_2 viewWrapper = this.viewWrapper;
        h7_2 viewSignalSource = holder.signalProvider.b;

        // With no signal source the string is empty, so the call fails here instead of producing
        // URIs without ms.
        String viewSignals = viewSignalSource != null ? viewSignalSource.e(holder.context, (View) i7.b_2.d1(viewWrapper)) : "";
        if (TextUtils.isEmpty(viewSignals)) {
            throw new Exception("Failed to get view signals.");
        }
        ArrayList result = new ArrayList();
        for (Uri uri : (List<Uri>) uris) {
            // URIs that fail the host check are logged and kept unchanged, not dropped.
            if (!AdWebViewHolder.isGoogleUrl(uri)) {
                e1_2.j("Not a Google URL: " + uri);
            } else {
                uri = AdWebViewHolder.appendParam(uri, "ms", viewSignals);
            }
            result.add(uri);
        }
        // Every URI is kept, so the result is empty only when the input list is empty; for
        // example, zero input URIs reach the exception below.
        if (!result.isEmpty()) {
            return result;
        }
        throw new Exception("Empty impression URLs result.");
    }
}
