/*
 * Forwards lifecycle events to KAMOAppOpenManager: only ON_START, with onAny false, reaches
 * owner.onStart. A non-null ba1 records the call in its j map so a repeated dispatch is skipped;
 * without one, onStart runs every time.
 */
package com.oblavo.kamocall.Adsutil;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;

import k7.ba1;

public class KAMOAppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final KAMOAppOpenManager owner;

    public KAMOAppOpenManager_LifecycleAdapter(KAMOAppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Lifecycle.Event event, boolean onAny, ba1 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Remembers which calls were already made so onStart runs only once per event.
                Integer calledMask = logger.j.get("onStart");
                int mask = calledMask != null ? calledMask : 0;
                // Example: no entry gives mask 0, so not yet called, and 1 is stored; a second
                // dispatch reads 1 and returns.
                boolean alreadyCalled = (mask & 1) != 0;
                logger.j.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            owner.onStart();
        }
    }
}
