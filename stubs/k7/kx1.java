// Stand-in for the ads SDK's settable future: a FutureTask whose listeners run in order once done; b is the recorded failure.
package k7;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class kx1<V> extends FutureTask<V> implements ww1<V> {
    private final ArrayDeque<Runnable> listeners = new ArrayDeque<>();
    private boolean fired;
    private volatile Throwable failure;

    public kx1() { super(() -> null); }

    public kx1(Callable<V> task) { super(task); }

    /**
     * A second set is dropped without notice; Guava's set reports false instead.
     */
    @Override
    public void set(V v) { super.set(v); }

    @Override
    public void setException(Throwable t) {
        if (!isDone()) failure = t;
        super.setException(t);
    }

    public Throwable b() { return failure; }

    @Override
    public void addListener(Runnable r, Executor e) {
        synchronized (listeners) {
            if (!fired) { listeners.add(() -> e.execute(r)); return; }
        }
        e.execute(r);
    }

    @Override
    protected void done() {
        synchronized (listeners) { fired = true; }
        for (Runnable r; (r = listeners.poll()) != null; ) {
            try { r.run(); } catch (RuntimeException e) { l6.e1_2.h("Listener failed.", e); }
        }
    }
}
