// Stand-in for AndroidX's process lifecycle owner: ON_START when the first activity starts, ON_STOP when the last stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class q implements Application.ActivityLifecycleCallbacks {
    public static final q q = new q();
    public final Lifecycle n = new Lifecycle();
    int started;

    /** Called by the application base at creation: a fresh process with no observers yet. */
    public void attach(Application app) {
        started = 0;
        n.adapters.clear();
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override public void onActivityPostStarted(Activity a) { if (++started == 1) n.dispatch(Lifecycle.Event.ON_START); }
    /**
     * ON_STOP fires at once here; ProcessLifecycleOwner waits 700 ms first.
     */
    @Override public void onActivityPostStopped(Activity a) { if (started > 0 && --started == 0) n.dispatch(Lifecycle.Event.ON_STOP); }
    @Override public void onActivityCreated(Activity a, Bundle b) {}
    @Override public void onActivityStarted(Activity a) {}
    @Override public void onActivityResumed(Activity a) {}
    @Override public void onActivityPaused(Activity a) {}
    @Override public void onActivityStopped(Activity a) {}
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
    @Override public void onActivityDestroyed(Activity a) {}
}
