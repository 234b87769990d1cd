// Stand-in for the audience ads SDK's interstitial: no fill unless a test sets fill; shows a plain "Ad" screen.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

/**
 * Loads here request no ad: each posts success only when the static fill is set, else no fill, and
 * onLoggingImpression is never called, unlike the Audience Network SDK.
 */
public final class InterstitialAd implements Ad {
    /** Test switch: when true, loads succeed. */
    public static boolean fill;
    final Context context;
    InterstitialLoadAdConfig config;
    boolean loaded, destroyed;

    public InterstitialAd(Context context, String placementId) { this.context = context; }

    public InterstitialLoadAdConfig.Builder buildLoadAdConfig() { return new InterstitialLoadAdConfig.Builder(); }

    public void loadAd() { loadAd(config); }

    public void loadAd(InterstitialLoadAdConfig config) {
        this.config = config;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            InterstitialAdListener l = config.listener;
            loaded = fill;
            if (fill) l.onAdLoaded(this);
            else l.onError(this, new AdError("No fill"));
        });
    }

    public boolean isAdLoaded() { return loaded; }

    public void destroy() { destroyed = true; loaded = false; }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        final InterstitialAdListener l = config.listener;
        c_2.show((Activity) context, new c_2() {
            @Override public void f() { l.onInterstitialDismissed(InterstitialAd.this); }
            @Override public void h() { l.onInterstitialDisplayed(InterstitialAd.this); }
        });
        return true;
    }

    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) { this.listener = listener; }

        public static final class Builder {
            InterstitialAdListener listener;

            public Builder withAdListener(InterstitialAdListener l) { listener = l; return this; }

            public InterstitialLoadAdConfig build() { return new InterstitialLoadAdConfig(listener); }
        }
    }
}
