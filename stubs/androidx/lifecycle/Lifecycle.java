// Stand-in for AndroidX's lifecycle and its registry: dispatches through each observer's generated adapter.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

import k7.ba1;

public class Lifecycle {
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    final List<GeneratedAdapter> adapters = new ArrayList<>();

    /** Adds an observer through its class's {@code <Name>_LifecycleAdapter}. */
    public void a(LifecycleObserver observer) {
        try {
            Class<?> c = Class.forName(observer.getClass().getName() + "_LifecycleAdapter", true,
                    observer.getClass().getClassLoader());
            adapters.add((GeneratedAdapter) c.getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    void dispatch(Event event) {
        for (GeneratedAdapter g : new ArrayList<>(adapters)) {
            ba1 logger = new ba1();
            g.a(event, false, logger);
            g.a(event, true, logger);
        }
    }
}
