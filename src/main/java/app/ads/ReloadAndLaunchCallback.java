package app.ads;

import android.util.Log;

/**
 * RewardLoadCallback attaches this to the first loaded rewardedAd. Its f override requests a
 * replacement through reloadAd and then starts the launchIntent saved by showAd, if any; h only
 * logs. Ads loaded later get ReloadCallback instead.
 */
public final class ReloadAndLaunchCallback extends androidx.activity.result.c_2 {
    public final RewardLoadCallback loadCallback;

    public ReloadAndLaunchCallback(RewardLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }


    /** Called when the ad is dismissed. */
    @Override
    public final void f() {
        AdInterstitialManager.reloadAd(loadCallback.manager);

        if (loadCallback.manager.launchIntent != null) {
            AdInterstitialManager adInterstitialManager = loadCallback.manager;
            adInterstitialManager.activity.startActivity(adInterstitialManager.launchIntent);
        }
        // The character 'T' joined to "AG" yields the tag "TAG".
        Log.d('T' + ("AG" + ""), "The ad was dismissed.");
    }


    /** Called when the ad is shown. */
    @Override
    public final void h() {
        Log.d('T' + ("AG" + ""), "The ad was shown.");
    }
}
