// Stand-in for the video player library's util: the platform SDK level.
package util;

import android.os.Build;

public final class PlayerUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
