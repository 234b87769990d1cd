// Stand-in for the ads SDK's future helpers: real, on java.util.concurrent with kx1 futures.
package k7;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.signals.SignalTask;

public final class f02 {
    /** Immediate value. */
    public static ww1 D(Object v) { kx1 f = new kx1(); f.set(v); return f; }

    /** Immediate failure. */
    public static ww1 E(Throwable t) { kx1 f = new kx1(); f.setException(t); return f; }

    /** Runs the task on the executor. */
    public static ww1 H(Callable task, Executor e) { kx1 f = new kx1(task); e.execute(f); return f; }

    /** Transform. */
    public static ww1 J(ww1 in, ir1 fn, Executor e) { return L(in, v -> D(fn.a(v)), e); }

    /** Async transform. */
    public static ww1 L(ww1 in, bw1 fn, Executor e) {
        // Cancelling the result leaves the input running here, unlike Guava's transformAsync.
        kx1 out = new kx1();
        in.addListener(() -> {
            try {
                ww1 next = fn.e(N(in));
                next.addListener(() -> copy(next, out), Runnable::run);
            } catch (Throwable t) {
                out.setException(cause(t));
            }
        }, e);
        return out;
    }

    /** Catching: a failure of the given type becomes the fallback's value. */
    public static ww1 G(ww1 in, Class<? extends Throwable> type, ir1 fallback, Executor e) {
        // Cancelling this result does not reach the input either, unlike Guava's catching.
        kx1 out = new kx1();
        in.addListener(() -> {
            try {
                out.set(N(in));
            } catch (Throwable t) {
                Throwable c = cause(t);
                if (!type.isInstance(c)) { out.setException(c); return; }
                try { out.set(fallback.a(c)); } catch (Throwable t2) { out.setException(t2); }
            }
        }, e);
        return out;
    }

    /** Adds a callback, run through SignalTask type 6. */
    public static void K(ww1 f, ow1 callback, Executor e) { f.addListener(new SignalTask(f, callback, 6), e); }

    /** Value of a done future, waiting through interrupts. */
    public static Object N(Future f) throws ExecutionException {
        if (!f.isDone()) throw new IllegalStateException("Future was expected to be done: " + f);
        boolean interrupted = false;
        try {
            while (true) {
                try { return f.get(); } catch (InterruptedException ie) { interrupted = true; }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }

    private static void copy(Future in, kx1 out) {
        try { out.set(N(in)); } catch (Throwable t) { out.setException(cause(t)); }
    }

    private static Throwable cause(Throwable t) {
        return t instanceof ExecutionException && t.getCause() != null ? t.getCause() : t;
    }
}
