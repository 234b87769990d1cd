// Stand-in for the ads SDK's main-looper handler.
package k7;

import android.os.Handler;
import android.os.Looper;

public final class x80 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
