/*
 * Runnable whose type picks one of several small tasks on the two objects it holds. Type 0 puts
 * the engine that ClickSignalBuilder left in a shared one-element slot back at the head of the
 * holder's engine pool. Type 6 takes the outcome of a future and passes its result, or its
 * failure, to a callback. The other types forward a signal, URL or listener call to the held
 * objects. The four-argument constructor takes the two objects in the opposite order.
 */
package app.signals;

import androidx.fragment.app.f0_2;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import k7.bh;
import k7.f02;
import k7.jr1;
import k7.ka0;
import k7.kx1;
import k7.lk1;
import k7.ow1;
import k7.pm1;
import k7.qb0;
import k7.rb;
import k7.sh1;
import k7.sm;
import k7.ww1;
import k7.yx0;
import k7.za_2;

public final class SignalTask implements Runnable {
    // Selects which of the shared tasks this runnable performs.
    public final int type;
    public final Object first;
    public final Object second;

    public SignalTask(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AdWebViewHolder holder = (AdWebViewHolder) this.first;
                yx0[] engineSlot = (yx0[]) this.second;
                Objects.requireNonNull(holder);
                yx0 engine = engineSlot[0];
                // An empty slot means no engine was recorded, for example when the builder never
                // ran, so nothing goes back to the pool.
                if (engine != null) {
                    lk1 pool = holder.enginePool;
                    ww1 future = f02.D(engine);
                    // The pool's deque is changed under the pool's own lock, and the engine is
                    // wrapped in a future before it is placed at the head.
                    synchronized (pool) {
                        pool.a.addFirst(future);
                    }
                }
                return;
            }
            case 2:
                synchronized (((rb) this.first)) {
                }
                return;
            case 3: {
                ka0 listener = ((qb0) ((bh) ((za_2) this.second).k)).u;
                if (listener != null) {
                    listener.r();
                }
                return;
            }
            case 4: {
                sh1 registry = (sh1) this.first;
                sm pinger = (sm) this.second;
                registry.l.d.d(pinger);
                return;
            }
            case 5: {
                pm1 pingTask = (pm1) this.first;
                String url = (String) this.second;
                pingTask.b.a(url);
                return;
            }
            case 6: {
                Future future = (Future) this.first;
                Throwable failure;
                // When the future is a kx1 that already reports a failure through b, that failure
                // goes straight to the callback. Otherwise the result is read through f02.N.
                if (!(future instanceof kx1) || (failure = ((kx1) future).b()) == null) {
                    Object result;
                    try {
                        // An ExecutionException is unwrapped so the callback sees the original
                        // cause, while runtime exceptions and errors pass as they are. Success is
                        // reported after the catches, so an exception thrown by d is never turned
                        // into a failure call.
                        result = f02.N((Future) this.first);
                    } catch (ExecutionException e) {
                        ((ow1) this.second).h(e.getCause());
                        return;
                    } catch (RuntimeException e) {
                        ((ow1) this.second).h(e);
                        return;
                    } catch (Error e) {
                        ((ow1) this.second).h(e);
                        return;
                    }
                    ((ow1) this.second).d(result);
                    return;
                }
                ((ow1) this.second).h(failure);
                return;
            }
            default:
                // The listener field k is read and called under the lock j, so it cannot be
                // cleared between the null check and the call.
                synchronized (((y7.t_2) this.second).j) {
                    if (((y7.t_2) this.second).k != null) {
                        ((y7.t_2) this.second).k.a(((y7.i_2) this.first).i());
                    }
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 6:
                // Renders the class name plus the callback by linking a new value holder to the
                // end of the helper's chain.
                f0_2 helper = new f0_2(SignalTask.class.getSimpleName());
                ow1 callback = (ow1) this.second;
                jr1 valueHolder = new jr1();
                ((jr1) helper.l).j = valueHolder;
                helper.l = valueHolder;
                valueHolder.i = callback;
                return helper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * This overload swaps the arguments: the first goes to second and the second to first. The
     * marker only selects the overload.
     */
    public SignalTask(Object second, Object first, int type, android.support.v4.media.a_2 marker) {
        this.type = type;
        this.second = second;
        this.first = first;
    }
}
