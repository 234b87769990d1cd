package app.ads;

import android.util.Log;

import adcore.AdError2;
import adloader.AdLoadCallback;
import adloader.AdLoader;

/**
 * Receives each rewardedAd reload started by reloadAd. On success it stores the ad and attaches
 * ReloadCallback, so the ad's dismissal triggers the next reload. On failure it logs and clears
 * rewardedAd without retrying.
 */
public final class AdLoadListener extends AdLoadCallback {
    public final AdInterstitialManager manager;

    public AdLoadListener(AdInterstitialManager adInterstitialManager) {
        super();
        this.manager = adInterstitialManager;
    }

    @Override
    public final void onAdFailedToLoad(AdError2 loadAdError) {
        Log.i("ContentValues", loadAdError.message);

        manager.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object _rewardedAd) {
        AdLoader rewardedAd = (AdLoader) _rewardedAd;
        manager.rewardedAd = rewardedAd;
        Log.i("ContentValues", "onAdLoaded");

        rewardedAd.setContentCallback(new ReloadCallback(this));
    }
}
