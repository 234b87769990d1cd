package bitmap;

import android.graphics.Bitmap;

/**
 * Wraps an already decoded Bitmap as a resource. Every bitmap is accepted, and the requested width
 * and height are ignored.
 */
public final class BitmapResourceDecoder implements u2.j_2<Bitmap, Bitmap> {
    @Override
    public final boolean a(Bitmap bitmap, u2.h_2 options) {
        return true;
    }

    @Override
    public final w2.w_2 b(Bitmap bitmap, int i, int i2, u2.h_2 options) {
        return new BitmapResource(bitmap);
    }

    public static final class BitmapResource implements w2.w_2<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final void c() {
        }

        @Override
        public final Class<Bitmap> b() {
            return Bitmap.class;
        }

        @Override
        public final Bitmap get() {
            return this.bitmap;
        }

        @Override
        public final int a() {
            return q3.l_2.c(this.bitmap);
        }
    }
}
