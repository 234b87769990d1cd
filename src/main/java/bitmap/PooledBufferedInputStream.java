package bitmap;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

import pool.ByteArrayPool;

/**
 * Buffered stream that supports mark and reset, taking its buffer from the byte-array pool and
 * giving it back on close (Glide's RecyclableBufferedInputStream).
 */
public final class PooledBufferedInputStream extends RecyclableBufferedInputStream {
    public PooledBufferedInputStream(InputStream in, ByteArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
