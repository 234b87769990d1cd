// Stand-in for the ads SDK's banner view: a plain "Ad" label; no fill unless a test sets fill.
package adcore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class BannerView extends TextView {
    /** Test switch: when true, loads succeed. */
    public static boolean fill;
    BannerListener listener;

    public BannerView(Context context) {
        super(context);
        setText("Ad");
    }

    public void setListener(BannerListener listener) { this.listener = listener; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) listener.onAdLoaded();
            else listener.onAdFailedToLoad(new AdError2("No fill"));
        });
    }
}
