/*
 * Multi-role object whose type and two untyped slots decide how its methods read them. Type 0
 * holds a remote callback in first and an AdWebViewHolder in second and receives the outcome of a
 * click URI future. Success reports the URI, counts it and may ping it; failure reports an
 * internal error. Type 4 keeps a concurrent map from channel keys to two signal objects backed by
 * one shared repository and answers which of them apply to an entry action. Type 3 prints its two
 * slots as a from/to JSON string.
 */
package app.signals;

import android.net.Uri;
import android.os.RemoteException;

import com.onesignal.k3_2;
import com.onesignal.t0_2;
import com.onesignal.x1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import k7.a00;
import k7.bs;
import k7.g81;
import k7.i40;
import k7.ow1;
import k7.tc2;

import l6.e1_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalCallback implements ow1, g81 {
    /**
     * Each method casts first and second to the types of one role, so calling a method outside its
     * role fails with a ClassCastException.
     */
    public final int type;

    public Object first;

    public Object second;

    public SignalCallback(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void e(Object result) {
        tc2 unused = (tc2) result;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 3:
                JSONObject json = new JSONObject();
                try {
                    json.put("from", ((t0_2) this.first).a());
                    json.put("to", ((t0_2) this.second).a());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return json.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void h(Throwable failure) {
        // Only the remote call is guarded. A failure without a message produces the text Internal
        // error: null.
        try {
            i40 callback = (i40) this.first;
            callback.p("Internal error: " + failure.getMessage());
        } catch (RemoteException e) {
            e1_2.h("", e);
        }
    }

    @Override
    public final void d(Object result) {
        Uri uri = (Uri) result;
        // The count is raised before reporting, so it grows even when the remote call throws. The
        // ping adds the holder's flag parameter set to 1 and runs only after a successful report,
        // and only when pinging is enabled.
        try {
            ((AdWebViewHolder) this.second).reportedClickCount.getAndIncrement();
            ((i40) this.first).P1(Collections.singletonList(uri));
            AdWebViewHolder holder = (AdWebViewHolder) this.second;
            if (holder.pingEnabled) {
                holder.urlPinger.a(AdWebViewHolder.appendParam(uri, holder.flagParamName, "1").toString());
            }
        } catch (RemoteException e) {
            e1_2.h("", e);
        }
    }

    /**
     * APP_CLOSE gives an empty list. APP_OPEN gives the open signal followed by the session
     * signal, and any other action gives just the session signal.
     */
    public final List getSignalsForAction(k3_2.m_2 entryAction) {
        a00.j(entryAction, "entryAction");
        ArrayList signals = new ArrayList();
        if (entryAction.equals(k3_2.m_2.APP_CLOSE)) {
            return signals;
        }
        fa.a_2 openSignal = entryAction.equals(k3_2.m_2.APP_OPEN) ? getOpenSignal() : null;
        if (openSignal != null) {
            signals.add(openSignal);
        }
        signals.add(getSessionSignal());
        return signals;
    }

    public final fa.a_2 getSessionSignal() {
        // The entry exists only when this object was built by the type 4 constructor, which stores
        // both keys.
        Object signal = ((ConcurrentHashMap) this.first).get(ea.a_2.a);
        a00.h(signal);
        return (fa.a_2) signal;
    }

    public final fa.a_2 getOpenSignal() {
        Object signal = ((ConcurrentHashMap) this.first).get(ea.a_2.b);
        a00.h(signal);
        return (fa.a_2) signal;
    }

    public SignalCallback(AdWebViewHolder holder, i40 callback) {
        this.type = 0;
        this.second = holder;
        this.first = callback;
    }

    /**
     * Both signal objects share the one repository made from the store. The logger and time
     * provider are passed to a00.j before use.
     */
    public SignalCallback(bs store, x1_2 logger, gb.k_2 timeProvider) {
        this.type = 4;
        a00.j(logger, "logger");
        a00.j(timeProvider, "timeProvider");
        ConcurrentHashMap signalsByChannel = new ConcurrentHashMap();
        this.first = signalsByChannel;
        i3.b_2 repository = new i3.b_2(store);
        this.second = repository;
        signalsByChannel.put(ea.a_2.a, new fa.b_2((i3.b_2) this.second, logger, timeProvider));
        ((ConcurrentHashMap) this.first).put(ea.a_2.b, new fa.c_2((i3.b_2) this.second, logger, timeProvider));
    }
}
