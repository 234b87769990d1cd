package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import config.AppConfig;

/**
 * Listener for primaryAd. Its onError is the only place fallbackAd is created.
 */
public final class PrimaryAdListener implements InterstitialAdListener {
    public final AdInterstitialManager manager;
    public final Context context;

    public PrimaryAdListener(AdInterstitialManager adInterstitialManager, Context context) {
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

        // Reload primaryAd
        this.manager.primaryAd.loadAd();
        // Starts the intent from the most recent showAd. launchIntent stays set, so later
        // dismissals start it again.
        if (this.manager.launchIntent != null) {
            this.manager.activity.startActivity(this.manager.launchIntent);
        }
    }

    /**
     * Any error creates a new fallbackAd instance, destroying and replacing an earlier one along
     * with its loaded state. This includes a failed reload after dismissal.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e(
                "ContentValues",
                "Interstitial ad failed to load: " + adError.getErrorMessage());
        // Creating a new instance for fallback Ad
        if (this.manager.fallbackAd != null) {
            this.manager.fallbackAd.destroy();
        }
        this.manager.fallbackAd = new InterstitialAd(this.context, AppConfig.fallbackPlacementId);
        // Creating listener object
        InterstitialAdListener interstitialAdListener =
                new SecondaryAdListener(this.manager, this.context);

        // Building load config
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
                this.manager
                        .fallbackAd
                        .buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build();

        // Loading begins at once, so fallbackAd may already be loaded when the next showAd finds
        // primaryAd not ready.
        this.manager.fallbackAd.loadAd(loadAdConfig);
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
