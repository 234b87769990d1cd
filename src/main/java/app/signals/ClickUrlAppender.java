/*
 * Callable that asks the holder's signal provider to add view signals to a click URI and yields
 * the updated URI. It fails when the result has no ms query parameter.
 */
package app.signals;

import android.net.Uri;
import android.view.View;

import java.util.Objects;
import java.util.concurrent.Callable;

import k7.m7_2;

import l6.e1_2;

public final class ClickUrlAppender implements Callable {

    public final AdWebViewHolder holder;
    public final Uri uri;

    public final i7.a_2 viewWrapper;

    public ClickUrlAppender(AdWebViewHolder holder, Uri uri, i7.a_2 viewWrapper) {
        this.holder = holder;
        this.uri = uri;
        this.viewWrapper = viewWrapper;
    }

    @Override
    public final Object call() throws Exception {
        AdWebViewHolder holder = this.holder;
        Uri uri = this.uri;
        i7.a_2 viewWrapper = this.viewWrapper;
        Objects.requireNonNull(holder);
        // Starts as the original URI. A provider failure is only logged and falls through to the
        // ms check, so the call then fails unless the input already carried ms.
        Uri withMs = uri;
        try {
            withMs = holder.signalProvider.a(uri, holder.context, (View) i7.b_2.d1(viewWrapper), null);
        } catch (m7_2 e) {
            e1_2.k("", e);
        }
        if (withMs.getQueryParameter("ms") != null) {
            return withMs;
        }
        throw new Exception("Failed to append spam signals to click url.");
    }
}
