/*
 * Callback whose type and single target decide its role. With a t1_2 client it records connection
 * results and suspensions under the client's lock t, then calls the client's static i. With an
 * AdWebViewHolder it handles the outcome of web view setup for signal collection, logging success
 * and reporting and logging a failure. Type 3 prints its target string in angle brackets.
 */
package app.signals;

import android.os.Bundle;

import com.onesignal.z3_2;

import java.util.Objects;

import k7.bs;
import k7.ow1;

import l6.e1_2;

import z6.t1_2;
import z6.x0;

public final class WebViewCallback implements ow1, x0, ha.b_2 {
    public final Object target;

    public final int type;

    public WebViewCallback(t1_2 client) {
        this.type = 1;
        this.target = client;
    }

    /**
     * Ignores the bundle, stores the fixed x6.b_2.m value in the client's r and lets i run, all
     * while holding t.
     */
    @Override
    public final void a(Bundle bundle) {
        ((t1_2) this.target).t.lock();
        try {
            t1_2 client = (t1_2) this.target;
            client.r = x6.b_2.m;
            t1_2.i(client);
        } finally {
            ((t1_2) this.target).t.unlock();
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 3:
                return "<" + ((String) this.target) + ">";
            default:
                return super.toString();
        }
    }

    /**
     * Reads PREFS_OS_LANGUAGE through z3_2 and passes en as the fallback value.
     */
    @Override
    public final String f() {
        bs context = (bs) this.target;
        Objects.requireNonNull(context);
        return z3_2.f(z3_2.a, "PREFS_OS_LANGUAGE", "en");
    }

    /**
     * Reports the failure with the setup method's name, records an sgf event with its message as
     * sgf_reason, and logs it. Nothing is rethrown.
     */
    @Override
    public final void h(Throwable failure) {
        j6.r_2.B.g.g(failure, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        AdWebViewHolder.reportEvent((AdWebViewHolder) this.target, "sgf", "sgf_reason", failure.getMessage());
        e1_2.h("Failed to initialize webview for loading SDKCore. ", failure);
    }

    @Override
    public final void b(x6.b_2 result) {
        ((t1_2) this.target).t.lock();
        try {
            t1_2 client = (t1_2) this.target;
            client.r = result;
            t1_2.i(client);
        } finally {
            ((t1_2) this.target).t.unlock();
        }
    }

    /**
     * Alternates on the client's s flag. The first call sets s and passes the cause to k; the next
     * clears s, passes the cause to j and drops r and q. Two calls in a row therefore reach each
     * listener once.
     */
    @Override
    public final void c(int cause) {
        ((t1_2) this.target).t.lock();
        try {
            t1_2 client = (t1_2) this.target;
            if (client.s) {
                client.s = false;
                client.j.c(cause);
                ((t1_2) this.target).r = null;
                ((t1_2) this.target).q = null;
            } else {
                client.s = true;
                client.k.Y(cause);
            }
        } finally {
            ((t1_2) this.target).t.unlock();
        }
    }

    @Override
    public final void d(Object result) {
        SignalWebView webView = (SignalWebView) result;
        e1_2.e("Initialized webview successfully for SDKCore.");
    }

    public WebViewCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
