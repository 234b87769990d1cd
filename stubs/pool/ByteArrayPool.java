// Stand-in for the app's byte-array pool: a real Glide ArrayPool handing on to Glide's LruArrayPool.
package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

public final class ByteArrayPool implements ArrayPool {
    public final LruArrayPool a;

    public ByteArrayPool() { this(new LruArrayPool()); }

    public ByteArrayPool(LruArrayPool pool) { this.a = pool; }

    @Override @Deprecated public <T> void put(T array, Class<T> c) { a.put(array, c); }
    @Override public <T> void put(T array) { a.put(array); }
    @Override public <T> T get(int size, Class<T> c) { return a.get(size, c); }
    @Override public <T> T getExact(int size, Class<T> c) { return a.getExact(size, c); }
    @Override public void clearMemory() { a.clearMemory(); }
    @Override public void trimMemory(int level) { a.trimMemory(level); }
}
