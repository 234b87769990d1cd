// Stand-in for Glide's Util: c(bitmap) is the bitmap's byte size.
package q3;

import android.graphics.Bitmap;

public final class l_2 {
    public static int c(Bitmap bitmap) { return bitmap.getAllocationByteCount(); }
}
