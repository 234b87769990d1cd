/*
 * On creation, replaces the StrictMode VM policy, runs a guarded start-up on pq.b(), adds an
 * InitializationListener, then builds a KAMOAppOpenManager. Flags d and e, read under the lock on
 * pq.b(), choose the path: d set only adds the listener, e set calls a(), and otherwise d is set
 * and the full sequence runs.
 */
package com.oblavo.kamocall.Adsutil;

import android.os.RemoteException;
import android.os.StrictMode;

import c1.b_2;

import java.util.Objects;

import k7.ao;
import k7.fe;
import k7.nq;
import k7.oq;
import k7.p00;
import k7.pq;
import k7.t00;
import k7.vr;
import k7.x80;

import l6.e1_2;

public class KAMOApplicationClass extends b_2 {

    @Override
    public final void onCreate() {
        super.onCreate();

        // A Builder built with no options gives a VM policy with no detections or penalties.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());

        InitializationListener initializationListener = new InitializationListener();

        // Initialize the Mobile Ads SDK once and register the listener.
        pq settingManager = pq.b();
        // Holding the lock makes reading and setting d atomic for threads that enter this block.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                pq.b().a.add(initializationListener);
            } else if (settingManager.e) {
                settingManager.a();
            } else {
                // d is set before the work, so later entries only add their listener, even if an
                // exception ends this run.
                settingManager.d = true;
                pq.b().a.add(initializationListener);
                try {
                    // p00.b is created once and reused.
                    if (p00.b == null) {
                        p00.b = new p00();
                    }
                    p00.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c.T0(new oq(settingManager));
                    settingManager.c.N3(new t00());
                    settingManager.c.i();
                    settingManager.c.e1(null, new i7.b_2<>(null));
                    Objects.requireNonNull(settingManager.f);
                    vr.c(this);
                    // Runs only when the vr.n3 flag is false and c() does not end in "0"; fe is
                    // then posted to x80.b with the listener.
                    if (!ao.d.c.a(vr.n3).booleanValue() && !settingManager.c().endsWith("0")) {
                        e1_2.g("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new nq(settingManager);
                        x80.b.post(new fe(settingManager, initializationListener, 1));
                    }
                } catch (RemoteException e) {
                    // The failure is only logged; d stays true, so this block does not retry.
                    e1_2.k("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // The instance is not stored here; its constructor registers it for activity callbacks on
        // this application.
        new KAMOAppOpenManager(this);
    }
}
