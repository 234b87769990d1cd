package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import adcore.AdError2;
import adcore.BannerListener;
import adcore.BannerView;

/**
 * Loads one banner into a container. On a fill the banner is put in and the container shown; on
 * no fill the container is hidden.
 */
public final class BannerContainer {
    public final Activity activity;
    public final ViewGroup container;

    public BannerContainer(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public final void load() {
        loadBanner();
    }

    public final void loadBanner() {
        // A screen without the slot gets no banner and sends no request.
        if (container == null) {
            return;
        }
        // Each call builds a new banner view with its own listener.
        final BannerView banner = new BannerView(activity);
        banner.setListener(new BannerListener() {
            @Override
            public void onAdLoaded() {
                // Clearing first keeps only one banner in the container when load runs again.
                container.removeAllViews();
                container.addView(banner);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(AdError2 error) {
                Log.e("BannerContainer", "Banner failed to load: " + error.message);
                // GONE rather than INVISIBLE, so the empty slot takes no layout space.
                container.setVisibility(View.GONE);
            }
        });
        banner.load();
    }
}
