package app.signals;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import k7.f02;
import k7.i40;
import k7.lk1;
import k7.ow1;
import k7.p9_2;
import k7.rb;
import k7.sm;
import k7.ww1;
import k7.yx0;

import l6.e1_2;

/**
 * Adds click and impression signals to ad URLs: "ms" from the signal provider, "nas" from a JS
 * engine taken from the pool, then hands the result to the callback.
 */
public final class AdWebViewHolder implements p9_2 {
    /** Names of the ad hosts whose URLs get signals (the host's label before its top level). */
    public static final ArrayList<String> googleHostNames = new ArrayList<>(Arrays.asList(
            "google", "googleadservices", "googlesyndication", "doubleclick"));

    /** The ad's view and its asset views by name. */
    public static final class AdViewInfo {
        public View adView;
        public Map<String, WeakReference<View>> assetViews = new HashMap<>();
    }

    public final Context context;
    public final rb signalProvider;
    public final lk1 enginePool;
    public final Executor executor;
    public AdViewInfo adViewInfo = new AdViewInfo();
    public Point clickPoint = new Point();
    public Point touchPoint = new Point();
    public final AtomicInteger reportedClickCount = new AtomicInteger();
    public boolean pingEnabled;
    public sm urlPinger = new sm();
    public String flagParamName = "ping";

    public AdWebViewHolder(Context context, rb signalProvider, lk1 enginePool, Executor executor) {
        this.context = context;
        this.signalProvider = signalProvider;
        this.enginePool = enginePool;
        this.executor = executor;
    }

    public static boolean isGoogleUrl(Uri uri) {
        String host = uri == null ? null : uri.getHost();
        if (host == null) {
            return false;
        }
        String[] labels = host.split("\\.");
        return labels.length >= 2 && googleHostNames.contains(labels[labels.length - 2]);
    }

    /** Adds name=value, before "adurl" when there is one so the landing URL stays last. */
    public static Uri appendParam(Uri uri, String name, String value) {
        String s = uri.toString();
        int i = s.indexOf("&adurl=");
        if (i == -1) {
            i = s.indexOf("?adurl=");
        }
        if (i == -1) {
            // Without adurl the builder appends the pair and encodes both name and value.
            return uri.buildUpon().appendQueryParameter(name, value).build();
        }
        // Only the value is encoded here, so name must already be URL-safe.
        return Uri.parse(s.substring(0, i + 1) + name + "=" + Uri.encode(value) + "&" + s.substring(i + 1));
    }

    /** Reports an event to the pinger as "?action=...&name=value...". */
    public static void reportEvent(AdWebViewHolder holder, String action, String... params) {
        Uri.Builder b = new Uri.Builder().appendQueryParameter("action", action);
        // The test i + 1 < length drops a trailing name that has no value. With three params only
        // the first pair is sent.
        for (int i = 0; i + 1 < params.length; i += 2) {
            b.appendQueryParameter(params[i], params[i + 1]);
        }
        holder.urlPinger.a(b.build().toString());
    }

    /**
     * Calls the JS function on the next engine of the pool and returns its "nas" value, or null
     * when anything fails. The engine goes back to the front of the pool afterwards.
     */
    public ww1 callJsFunction(String name) {
        // This one-element array is shared by ClickSignalBuilder and SignalTask, so both callbacks
        // see the same slot.
        yx0[] engineSlot = new yx0[1];
        ww1 engine;
        // The pool is shared between callers, so every take and add locks it.
        synchronized (enginePool) {
            engine = enginePool.a.pollFirst();
        }
        if (engine == null) {
            // An empty pool becomes a failed future, so it goes down the same failure path as any
            // other error.
            engine = f02.E(new IllegalStateException("No JS engine available."));
        }
        ww1 signals = f02.L(engine, new ClickSignalBuilder(this, engineSlot, name), executor);
        ww1 nas = f02.G(f02.J(signals, NasParamParser.INSTANCE, executor), Exception.class, ExceptionLogger.INSTANCE, executor);
        nas.addListener(new SignalTask(this, engineSlot, 0), executor);
        return nas;
    }

    /** Adds an engine (a future SignalWebView) to the pool; a start-up failure is reported as "sgf". */
    public void addEngine(ww1 webView) {
        synchronized (enginePool) {
            // Engines are added at the back and taken from the front, so they are used in order of
            // addition.
            enginePool.a.addLast(webView);
        }
        f02.K(webView, new WebViewCallback(this, 0), executor);
    }

    /** Adds "ms" and "nas" to a Google click URL and reports it; other URLs are reported as they are. */
    public ww1 reportClick(Uri uri, i7.a_2 view, i40 callback) {
        // Non-Google URLs skip both signals and reach the callback and the returned future
        // unchanged.
        if (!isGoogleUrl(uri)) {
            e1_2.j("Not a Google URL: " + uri);
            try {
                callback.P1(Collections.singletonList(uri));
            } catch (RemoteException e) {
                e1_2.h("", e);
            }
            return f02.D(uri);
        }
        // "ms" is added first. The "nas" step runs on the result of that future.
        ww1 withMs = f02.H(new ClickUrlAppender(this, uri, view), executor);
        ww1 result = f02.L(withMs, new SignalFetcher(this, 0), executor);
        f02.K(result, new SignalCallback(this, callback), executor);
        return result;
    }

    /** Adds "ms" and "nas" to the Google impression URLs and reports the whole list in order. */
    public ww1 reportImpressions(List<Uri> uris, i7.a_2 view, i40 callback) {
        // These are the same two steps as reportClick, applied to the whole list.
        ww1 withMs = f02.H(new ImpressionUrlAppender(this, uris, view), executor);
        ww1 result = f02.L(withMs, new ImpressionSignalFetcher(this, 0), executor);
        f02.K(result, new ow1() {
            @Override
            public void d(Object list) {
                try {
                    callback.P1((List) list);
                } catch (RemoteException e) {
                    e1_2.h("", e);
                }
            }

            @Override
            public void h(Throwable t) {
                new SignalCallback(AdWebViewHolder.this, callback).h(t);
            }
        }, executor);
        return result;
    }
}
