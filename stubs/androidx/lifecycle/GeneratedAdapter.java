// Stand-in for AndroidX's generated lifecycle adapter: calls the observer's handlers for an event.
package androidx.lifecycle;

import k7.ba1;

public interface GeneratedAdapter {
    void a(Lifecycle.Event event, boolean onAny, ba1 logger);
}
