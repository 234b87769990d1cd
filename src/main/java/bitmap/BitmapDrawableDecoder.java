package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/**
 * Decodes with the wrapped Bitmap decoder and turns the result into a BitmapDrawable using the
 * given Resources.
 */
public final class BitmapDrawableDecoder<DataType> implements u2.j_2<DataType, BitmapDrawable> {
    public final Resources resources;
    public final u2.j_2<DataType, Bitmap> decoder;

    public BitmapDrawableDecoder(Resources resources, u2.j_2<DataType, Bitmap> decoder) {
        this.resources = resources;
        this.decoder = decoder;
    }

    @Override
    public final boolean a(DataType dataTYpe, u2.h_2 options) throws IOException {
        // Whether a source can be handled is decided entirely by the wrapped decoder.
        return this.decoder.a(dataTYpe, options);
    }

    @Override
    public final w2.w_2<BitmapDrawable> b(DataType dataTYpe, int i, int i2, u2.h_2 options) throws IOException {
        return u_2.d(this.resources, this.decoder.b(dataTYpe, i, i2, options));
    }
}
