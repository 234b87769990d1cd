/*
 * Listens to the last-resort interstitial. Its callbacks only log, except dismissal, which reloads
 * the same ad and then opens the manager's pending launch intent if one was set.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Listener for lastResortAd, the last interstitial source. An error here ends the interstitial
 * chain, so showAd falls through to rewardedAd.
 */
public final class LastResortAdListener implements InterstitialAdListener {
    public final AdInterstitialManager manager;

    public LastResortAdListener(AdInterstitialManager adInterstitialManager) {
        this.manager = adInterstitialManager;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad displayed.");
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad dismissed.");
        // The ad is reloaded before the next screen starts, so the manager has a ready ad next
        // time.
        this.manager.lastResortAd.loadAd();
        // With no launch intent set, dismissal just returns to the current screen.
        if (this.manager.launchIntent != null) {
            this.manager.activity.startActivity(this.manager.launchIntent);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // A failure here is only logged; nothing is reloaded.
        Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("ContentValues", "Interstitial ad clicked!");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("ContentValues", "Interstitial ad impression logged!");
    }
}
