package app.ads;

import android.util.Log;

import adcore.AdError2;
import adloader.AdLoadCallback;
import adloader.AdLoader;

/**
 * Handles the first rewardedAd load started by the manager's constructor. On success it stores the
 * ad and attaches ReloadAndLaunchCallback. On failure it clears rewardedAd and calls reloadAd
 * once. Later results go to AdLoadListener, so no retry follows that second attempt.
 */
public final class RewardLoadCallback extends AdLoadCallback {
    public final AdInterstitialManager manager;

    public RewardLoadCallback(AdInterstitialManager adInterstitialManager) {
        super();
        this.manager = adInterstitialManager;
    }

    @Override
    public final void onAdFailedToLoad(AdError2 loadAdError) {
        Log.i("ContentValues", loadAdError.message);

        manager.rewardedAd = null;
        AdInterstitialManager.reloadAd(manager);
    }

    @Override
    public final void onAdLoaded(Object _rewardedAd) {
        AdLoader rewardedAd = (AdLoader) _rewardedAd;
        manager.rewardedAd = rewardedAd;
        Log.i("ContentValues", "onAdLoaded");

        rewardedAd.setContentCallback(new ReloadAndLaunchCallback(this));
    }
}
