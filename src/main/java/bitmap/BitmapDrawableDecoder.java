package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.io.IOException;

/**
 * Turns any decoder that yields a Bitmap into one that yields a BitmapDrawable. The wrapped
 * decoder alone decides which sources are handled and does the decoding with the given size and
 * options. Its bitmap resource is then wrapped so the drawable is built lazily against the stored
 * Resources.
 */
public final class BitmapDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final Resources resources;
    public final ResourceDecoder<DataType, Bitmap> decoder;

    public BitmapDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> decoder) {
        this.resources = resources;
        this.decoder = decoder;
    }

    @Override
    public final boolean handles(DataType source, Options options) throws IOException {
        return this.decoder.handles(source, options);
    }

    @Override
    public final Resource<BitmapDrawable> decode(DataType source, int width, int height, Options options) throws IOException {
        // The wrapped decoder runs first, and its resource is passed straight to
        // LazyBitmapDrawableResource.obtain, which gives null when no bitmap resource came back.
        return LazyBitmapDrawableResource.obtain(this.resources, this.decoder.decode(source, width, height, options));
    }
}
