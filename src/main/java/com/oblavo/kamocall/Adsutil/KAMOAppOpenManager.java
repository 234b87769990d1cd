/*
 * Tracks the current activity through activity callbacks and, on each ON_START reported through
 * its lifecycle adapter, either shows the stored object in appOpenAd or requests a new one. loadAd
 * builds a request for AppConfig.appOpenAdUnitId with a callback that stores the loaded object and
 * stamps loadTime. isAdAvailable compares that stamp with the clock, so it decides both whether
 * onStart can show and whether loadAd needs to send a request. onStart reads the static
 * isShowingAd flag, which nothing in this class sets.
 */
package com.oblavo.kamocall.Adsutil;

import a7.m_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.q;

import app.ads.AppOpenCallback;

import config.AppConfig;

import d6.k_2;

import f6.a_2;

import java.util.Date;
import java.util.Objects;

import k7.dn;
import k7.en;
import k7.hi;
import k7.jq;
import k7.kn;
import k7.kq;
import k7.rn;
import k7.t00;
import k7.uo;
import k7.xn;
import k7.zn;

import l6.e1_2;

public class KAMOAppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Set on every activity start or resume and passed to appOpenAd.b when showing; the
     * destruction of any activity nulls it, even one that is not the latest.
     */
    public Activity currentActivity;
    public static boolean isShowingAd = false;
    /**
     * Null until the load callback runs; this class never resets it, so a stale object stays here
     * until a later load replaces it.
     */
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public final KAMOApplicationClass application;
    /**
     * Milliseconds since the epoch at the last successful load; 0 before any load.
     */
    public long loadTime = 0;


    public KAMOAppOpenManager(KAMOApplicationClass myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        q.q.n.a(this);
    }

    public final void loadAd() {
        if (isAdAvailable()) {
            return;
        }
        loadCallback = new a_2.a_3() {
            @Override
            public final void b(Object loaded) {
                // Stamping loadTime here starts the four-hour window that isAdAvailable measures.
                appOpenAd = (a_2) loaded;
                loadTime = (new Date()).getTime();
                Log.e("TAG", "onAdLoaded: ");

            }

            @Override
            public final void a(k_2 loadAdError) {
                // A failure only logs; appOpenAd keeps any earlier object, and the next onStart
                // retries.
                Log.e("TAG", "onAdFailedToLoad: " + loadAdError);

            }
        };

        jq requestBuilder = new jq();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        kq request = new kq(requestBuilder);

        // Loads the app open ad in portrait orientation through the SDK's remote ad manager.
        KAMOApplicationClass context = this.application;
        String adUnitId = AppConfig.appOpenAdUnitId;
        a_2.a_3 callback = loadCallback;
        m_2.j(context, "Context cannot be null.");
        m_2.j(adUnitId, "adUnitId cannot be null.");
        t00 adapterFactory = new t00();
        dn requestFactory = dn.a;
        try {
            en size = en.c();
            xn clientApi = zn.f.b;
            Objects.requireNonNull(clientApi);
            uo adManager = (uo) new rn(clientApi, context, size, adUnitId, adapterFactory).d(context, false);
            kn orientation = new kn(1);
            // If d returns null, no request is sent and the callback never fires.
            if (adManager != null) {
                adManager.Q3(orientation);
                adManager.p1(new hi(callback, adUnitId));
                adManager.M0(requestFactory.a(context, request));
            }
        } catch (RemoteException e) {
            // Nothing is stored on failure, so isAdAvailable stays false and the next onStart
            // calls loadAd again.
            e1_2.l("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Example: loaded at t=0, onStart at 3h59m gives 14,340,000 ms, which is under the limit,
        // so it shows; at exactly 4h, 14,400,000 is not under it, so it loads instead.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("KAMOAppOpenManager", "Will show ad.");

            AppOpenCallback fullScreenContentCallback =
                    new AppOpenCallback(this);

            // The callback is attached before b is called, so it is in place when showing starts;
            // appOpenAd is not cleared here after showing.
            appOpenAd.a(fullScreenContentCallback);
            appOpenAd.b(currentActivity);

        } else {
            Log.d("KAMOAppOpenManager", "Can not show ad.");
            // When isShowingAd is true and the stored object is still fresh, loadAd returns at
            // once, so this call does nothing.
            loadAd();
        }
        Log.d("KAMOAppOpenManager", "onStart");
    }

    /**
     * Check if ad exists and was loaded less than four hours ago.
     */
    public final boolean isAdAvailable() {
        // 14,400,000 ms is 4 × 60 × 60 × 1000; a null appOpenAd fails first, so the initial
        // loadTime of 0 never counts.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }
}
