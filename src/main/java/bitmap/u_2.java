package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * BitmapDrawable resource over a bitmap resource. Each get() builds a new drawable with the given
 * Resources; size and recycling go to the bitmap resource.
 */
public final class u_2 implements w2.w_2<BitmapDrawable> {
    public final Resources a;
    public final w2.w_2<Bitmap> b;

    public u_2(Resources resources, w2.w_2<Bitmap> bitmapResource) {
        this.a = resources;
        this.b = bitmapResource;
    }

    /** Null for a null bitmap resource. */
    public static w2.w_2<BitmapDrawable> d(Resources resources, w2.w_2<Bitmap> bitmapResource) {
        return bitmapResource == null ? null : new u_2(resources, bitmapResource);
    }

    @Override
    public final int a() {
        return this.b.a();
    }

    @Override
    public final Class<BitmapDrawable> b() {
        return BitmapDrawable.class;
    }

    @Override
    public final void c() {
        this.b.c();
    }

    @Override
    public final BitmapDrawable get() {
        return new BitmapDrawable(this.a, this.b.get());
    }
}
