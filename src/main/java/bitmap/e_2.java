package bitmap;

import android.graphics.Bitmap;

/**
 * Bitmap resource that puts its bitmap back into the bitmap pool when recycled.
 */
public final class e_2 implements w2.w_2<Bitmap> {
    public final Bitmap a;
    public final x2.d_2 b;

    public e_2(Bitmap bitmap, x2.d_2 pool) {
        this.a = bitmap;
        this.b = pool;
    }

    @Override
    public final int a() {
        return q3.l_2.c(this.a);
    }

    @Override
    public final Class<Bitmap> b() {
        return Bitmap.class;
    }

    @Override
    public final void c() {
        this.b.d(this.a);
    }

    @Override
    public final Bitmap get() {
        return this.a;
    }
}
