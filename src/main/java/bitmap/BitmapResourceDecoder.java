package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Util;

/**
 * Passes an already decoded Bitmap through Glide's decode step unchanged: every source is
 * accepted, and width, height and options are ignored.
 */
public final class BitmapResourceDecoder implements ResourceDecoder<Bitmap, Bitmap> {
    @Override
    public final boolean handles(Bitmap bitmap, Options options) {
        return true;
    }

    @Override
    public final Resource decode(Bitmap bitmap, int width, int height, Options options) {
        return new BitmapResource(bitmap);
    }

    /**
     * Holds the bitmap outside any pool: recycle does nothing, so releasing this resource leaves
     * the bitmap alive, while getSize reports its byte count through Glide's Util.
     */
    public static final class BitmapResource implements Resource<Bitmap> {
        public final Bitmap bitmap;

        public BitmapResource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final void recycle() {
        }

        @Override
        public final Class<Bitmap> getResourceClass() {
            return Bitmap.class;
        }

        @Override
        public final Bitmap get() {
            return this.bitmap;
        }

        @Override
        public final int getSize() {
            return Util.getBitmapByteSize(this.bitmap);
        }
    }
}
