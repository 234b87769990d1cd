// Stand-in for Play services' client state: lock t, result r, suspended flag s, callbacks j and k.
package z6;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class t1_2 {
    public final Lock t = new ReentrantLock();
    public x6.b_2 r;
    public Object q;
    public boolean s;
    public x0 j;
    public S k;

    public interface S {
        void Y(int cause);
    }

    public static void i(t1_2 client) {}
}
