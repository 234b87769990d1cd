// Stand-in for the ads SDK's background executors: a is a daemon thread pool.
package k7;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class k90 {
    public static final Executor a = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "k90"); t.setDaemon(true); return t; });
}
