/*
 * Runs one header parser for orientation against a file descriptor that can be rewound. Each call
 * rewinds the descriptor, wraps it in a fresh buffered stream backed by the shared byte array
 * pool, asks the parser, then closes the stream and rewinds again. The second rewind happens
 * whether the parser returns or throws, so the next caller starts at the beginning.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;

public final class RewinderOrientationReader implements ImageHeaderLookup.OrientationReader {
    public final ParcelFileDescriptorRewinder rewinder;
    public final ArrayPool byteArrayPool;

    public RewinderOrientationReader(ParcelFileDescriptorRewinder rewinder, ArrayPool byteArrayPool) {
        this.rewinder = rewinder;
        this.byteArrayPool = byteArrayPool;
    }

    public final int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableBufferedInputStream stream = null;
        int orientation;
        try {
            stream = new RecyclableBufferedInputStream(new FileInputStream(this.rewinder.rewindAndGet().getFileDescriptor()), this.byteArrayPool);
            orientation = imageHeaderParser.getOrientation(stream, this.byteArrayPool);
        } catch (Throwable th) {
            // If the stream was never built, stream is still null, so only the rewind runs. Close
            // errors are swallowed so that the parser's own exception is the one rethrown.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException unused) {
                }
            }
            this.rewinder.rewindAndGet();
            throw th;
        }
        try {
            stream.close();
        } catch (IOException unused) {
        }
        this.rewinder.rewindAndGet();
        return orientation;
    }
}
