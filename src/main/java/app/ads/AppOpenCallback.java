package app.ads;

import android.util.Log;

import com.oblavo.kamocall.Adsutil.KAMOAppOpenManager;

/**
 * Content callback of a shown app open ad. isShowingAd is true while the ad is up; dismissal drops
 * the used ad and loads the next one.
 */
public final class AppOpenCallback extends androidx.activity.result.c_2 {
    /**
     * isShowingAd is static, so one flag covers every manager, while appOpenAd is cleared on this
     * one manager only.
     */
    public final KAMOAppOpenManager manager;

    public AppOpenCallback(KAMOAppOpenManager manager) {
        this.manager = manager;
    }

    /** Called when the ad is dismissed. */
    @Override
    public final void f() {
        // The used ad is cleared before loadAd, so it is not kept as the next one to show.
        manager.appOpenAd = null;
        KAMOAppOpenManager.isShowingAd = false;
        manager.loadAd();
        Log.d("KAMOAppOpenManager", "The app open ad was dismissed.");
    }

    /** Called when the ad is shown. */
    @Override
    public final void h() {
        KAMOAppOpenManager.isShowingAd = true;
        Log.d("KAMOAppOpenManager", "The app open ad was shown.");
    }
}
