/*
 * Shows a full-screen ad before moving to another screen, choosing among three Facebook
 * interstitials and the ad held in rewardedAd. The constructor starts loading rewardedAd and
 * primaryAd. Listeners create fallbackAd when primaryAd errors and lastResortAd when fallbackAd
 * errors, and they set or clear rewardedAd. showAd saves the intent, shows a loading dialog and,
 * after 1.5 s, shows the first loaded ad in that order; the dismiss listeners then start
 * launchIntent.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.oblavo.kamocall.R;

import adcore.AdRequestConfig;
import adloader.AdLoader;
import config.AppConfig;

public final class AdInterstitialManager {
    public Activity activity;
    public InterstitialAd primaryAd;
    public InterstitialAd fallbackAd;
    public InterstitialAd lastResortAd;
    /**
     * Set by RewardLoadCallback or AdLoadListener when a load succeeds and cleared to null when
     * one fails.
     */
    public AdLoader rewardedAd;
    public Dialog loadingDialog;
    /**
     * The dismiss callbacks start this intent; it is null until showAd first runs, so a dismissal
     * before that starts nothing.
     */
    public Intent launchIntent;

    public AdInterstitialManager(Activity activity) {
        this.activity = activity;
        AdRequestConfig adRequestConfig = new AdRequestConfig(new AdRequestConfig.Builder());
        // On failure RewardLoadCallback retries once through reloadAd.
        AdLoader.load(activity, AppConfig.interstitialUnitId, adRequestConfig, new RewardLoadCallback(this));
        primaryAd = new InterstitialAd(activity, AppConfig.primaryPlacementId);
        InterstitialAdListener interstitialAdListener = new PrimaryAdListener(this, activity);

        // Because the listener travels in the load config, an error on this load makes
        // PrimaryAdListener create and load fallbackAd.
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = primaryAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
        primaryAd.loadAd(loadAdConfig);
    }

    /**
     * This is static so the callbacks can ask for a fresh rewardedAd. AdLoadListener stores the
     * result but does not retry, so a failed reload leaves rewardedAd null.
     */
    public static void reloadAd(AdInterstitialManager adInterstitialManager) {
        AdRequestConfig adRequestConfig = new AdRequestConfig(new AdRequestConfig.Builder());
        AdLoader.load(adInterstitialManager.activity, AppConfig.interstitialUnitId, adRequestConfig, new AdLoadListener(adInterstitialManager));
    }

    public final void showAd(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launchIntent = intent;

        Activity activity = this.activity;
        loadingDialog = new Dialog(activity);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = activity.getLayoutInflater().inflate(R.layout.kamo_dialod_adss,null);
        Rect rectangle = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        loadingDialog.setContentView(view);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Neither a touch outside nor back closes the dialog, so only the delayed runnables
        // dismiss it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        if (primaryAd != null && primaryAd.isAdLoaded()) {
            // new Handler() binds to the calling thread's looper, so showAd must run on a looper
            // thread such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    primaryAd.show();
                }
            }, 1500L);

        } else if (fallbackAd != null && fallbackAd.isAdLoaded()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    fallbackAd.show();
                }
            }, 1500L);

        } else if (lastResortAd != null && lastResortAd.isAdLoaded()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    lastResortAd.show();
                }
            }, 1500L);
        } else if (rewardedAd != null) {
            // No interstitial is loaded, show the other ad instead

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    rewardedAd.show(activity);

                }
            }, 1500L);

        } else {
            // No ad can show, so no dismiss callback will fire and the intent is started directly
            // after the same delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                    if (intent != null) {
                        AdInterstitialManager.this.activity.startActivity(intent);
                    }
                }
            }, 1500L);

        }
    }

}
