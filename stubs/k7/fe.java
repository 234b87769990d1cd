// Stand-in for the ads SDK's runnable that reports initialization to a listener.
package k7;

import i6.b_2;

public final class fe implements Runnable {
    final b_2 listener;

    public fe(pq manager, b_2 listener, int type) { this.listener = listener; }

    @Override public void run() { listener.a(); }
}
