// Stand-in for Glide's BitmapPool: plain, keeps the bitmaps put back.
package x2;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final List<Bitmap> a = new ArrayList<>();

    public void d(Bitmap bitmap) { a.add(bitmap); }
}
