package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.oblavo.kamocall.R;

/**
 * Fills the screen's native slot (R.id.native_ad), which stays hidden until an ad fills it.
 */
public final class NativeAdHelper {

    public static void loadNativeAd(Activity activity) {
        ViewGroup slot = activity.findViewById(R.id.native_ad);
        // A layout without R.id.native_ad gives a null slot, and BannerContainer then skips the
        // load.
        new BannerContainer(activity, slot).load();
    }
}
