// Stand-in for Glide's Resource: a(size in bytes), b(resource class), c(recycle), get().
package w2;

public interface w_2<Z> {
    int a();

    Class<Z> b();

    void c();

    Z get();
}
