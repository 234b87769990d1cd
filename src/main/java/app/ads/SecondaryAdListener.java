package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import config.AppConfig;

/**
 * Listener for fallbackAd. Its onError is the only place lastResortAd is created.
 */
public final class SecondaryAdListener implements InterstitialAdListener {
    public final AdInterstitialManager manager;
    public final Context context;

    public SecondaryAdListener(AdInterstitialManager adInterstitialManager, Context context) {
        this.manager = adInterstitialManager;
        this.context = context;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e("ContentValues", "Interstitial ad displayed.");
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e("ContentValues", "Interstitial ad dismissed.");

        // Reload fallbackAd
        this.manager.fallbackAd.loadAd();
        // As in the primary listener, launchIntent stays set, so each dismissal starts the most
        // recent intent.
        if (this.manager.launchIntent != null) {
            this.manager.activity.startActivity(this.manager.launchIntent);
        }
    }

    /**
     * Any error creates a new lastResortAd instance, destroying and replacing an earlier one. This
     * includes a failed reload of fallbackAd after dismissal.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e(
                "ContentValues",
                "Interstitial ad failed to load: " + adError.getErrorMessage());
        // Creating a new instance for last-resort Ad
        if (this.manager.lastResortAd != null) {
            this.manager.lastResortAd.destroy();
        }
        this.manager.lastResortAd = new InterstitialAd(this.context, AppConfig.lastResortPlacementId);
        // Creating listener object
        InterstitialAdListener interstitialAdListener =
                new LastResortAdListener(this.manager);

        // Building load config
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
                this.manager
                        .lastResortAd
                        .buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build();

        // lastResortAd is the final interstitial source. If it is not loaded, showAd falls through
        // to rewardedAd.
        this.manager.lastResortAd.loadAd(loadAdConfig);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Ad loaded callback
        Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("ContentValues", "Interstitial ad clicked!");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("ContentValues", "Interstitial ad impression logged!");
    }
}
