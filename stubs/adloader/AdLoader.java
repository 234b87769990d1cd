// Stand-in for the ads SDK's rewarded ad: no fill unless a test sets fill; shows a plain "Ad" screen.
package adloader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcore.AdError2;
import adcore.AdRequestConfig;
import androidx.activity.result.c_2;

public final class AdLoader {
    /** Test switch: when true, loads succeed. */
    public static boolean fill;
    c_2 callback;

    public static void load(Context context, String unitId, AdRequestConfig request, AdLoadCallback cb) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) cb.onAdLoaded(new AdLoader());
            else cb.onAdFailedToLoad(new AdError2("No fill"));
        });
    }

    public void setContentCallback(c_2 callback) { this.callback = callback; }

    public void show(Activity activity) { c_2.show(activity, callback); }
}
