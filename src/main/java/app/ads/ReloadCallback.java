package app.ads;

import android.util.Log;

/**
 * Attached by AdLoadListener to every rewardedAd loaded through reloadAd. Its f override reloads
 * again and starts launchIntent when it is set, which keeps the reload chain going after each
 * dismissal; h only logs.
 */
public final class ReloadCallback extends androidx.activity.result.c_2 {
    public final AdLoadListener loadCallback;

    public ReloadCallback(AdLoadListener loadCallback) {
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
        // The tag evaluates to the string "TAG".
        Log.d('T' + ("AG" + ""), "The ad was dismissed.");
    }


    /** Called when the ad is shown. */
    @Override
    public final void h() {
        Log.d('T' + ("AG" + ""), "The ad was shown.");
    }
}
