/*
 * Finds the banner image on the activity's current layout and makes a tap on it open
 * AppConfig.bannerLink through a view intent.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.oblavo.kamocall.R;

import config.AppConfig;

/**
 * Binds the screen's banner image (R.id.banner_image): a tap opens AppConfig.bannerLink.
 */
public final class BannerImageLoader {

    public static void bindBanner(final Activity activity) {
        View banner = activity.findViewById(R.id.banner_image);
        // A layout without the banner image has nothing to bind, so the call returns quietly.
        if (banner == null) {
            return;
        }
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.bannerLink)));
            }
        });
    }
}
