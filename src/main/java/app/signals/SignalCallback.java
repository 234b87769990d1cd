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

/**
 * Behaviour depends on type. The (holder, callback) constructor sets type 0, with the i40 callback
 * in first and the holder in second.
 */
public final class SignalCallback implements ow1, g81 {
    public final int type;

    public Object first;

    public Object second;

    public SignalCallback(Object obj, Object obj2, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void e(Object obj) {
        tc2 tc2Var = (tc2) obj;
    }

    @Override
    public final String toString() {
        // Type 3 renders as JSON with "from" and "to". A JSON failure is printed, and the partial
        // object is still returned.
        switch (this.type) {
            case 3:
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("from", ((t0_2) this.first).a());
                    jSONObject.put("to", ((t0_2) this.second).a());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jSONObject.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Reports the failure to the i40 callback as "Internal error: " plus the message. A null
     * message gives "Internal error: null".
     */
    @Override
    public final void h(Throwable th) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            i40 callback = (i40) this.first;
            String valueOf = String.valueOf(th.getMessage());
            callback.p(valueOf.length() != 0 ? "Internal error: ".concat(valueOf) : new String("Internal error: "));
        } catch (RemoteException e) {
            e1_2.h("", e);
        }
    }

    /**
     * The click is counted before the URI is reported, so the count rises even if the report
     * throws RemoteException.
     */
    @Override
    public final void d(Object obj) {
        Uri uri = (Uri) obj;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((AdWebViewHolder) this.second).reportedClickCount.getAndIncrement();
            ((i40) this.first).P1(Collections.singletonList(uri));
            AdWebViewHolder holder = (AdWebViewHolder) this.second;
            // When pinging is on, the URI with flagParamName set to "1" is also requested, after
            // the report.
            if (holder.pingEnabled) {
                holder.urlPinger.a(AdWebViewHolder.appendParam(uri, holder.flagParamName, "1").toString());
            }
        } catch (RemoteException e) {
            e1_2.h("", e);
        }
    }

    /**
     * APP_CLOSE gets no signals. APP_OPEN gets the open signal, then the session signal. Any other
     * action gets the session signal only.
     */
    public final List getSignalsForAction(k3_2.m_2 entryAction) {
        a00.j(entryAction, "entryAction");
        ArrayList arrayList = new ArrayList();
        if (entryAction.equals(k3_2.m_2.APP_CLOSE)) {
            return arrayList;
        }
        fa.a_2 openSignal = entryAction.equals(k3_2.m_2.APP_OPEN) ? getOpenSignal() : null;
        if (openSignal != null) {
            arrayList.add(openSignal);
        }
        arrayList.add(getSessionSignal());
        return arrayList;
    }

    /**
     * Relies on the store-based constructor, which fills both map entries.
     */
    public final fa.a_2 getSessionSignal() {
        Object obj = ((ConcurrentHashMap) this.first).get(ea.a_2.a);
        a00.h(obj);
        return (fa.a_2) obj;
    }

    public final fa.a_2 getOpenSignal() {
        Object obj = ((ConcurrentHashMap) this.first).get(ea.a_2.b);
        a00.h(obj);
        return (fa.a_2) obj;
    }

    public SignalCallback(AdWebViewHolder holder, i40 callback) {
        this.type = 0;
        this.second = holder;
        this.first = callback;
    }

    /**
     * One repository over the store is shared by the session and open signal handlers.
     */
    public SignalCallback(bs store, x1_2 logger, gb.k_2 timeProvider) {
        this.type = 4;
        a00.j(logger, "logger");
        a00.j(timeProvider, "timeProvider");
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        this.first = concurrentHashMap;
        i3.b_2 repository = new i3.b_2(store);
        this.second = repository;
        ea.a_2 channels = ea.a_2.c;
        concurrentHashMap.put(ea.a_2.a, new fa.b_2((i3.b_2) this.second, logger, timeProvider));
        ((ConcurrentHashMap) this.first).put(ea.a_2.b, new fa.c_2((i3.b_2) this.second, logger, timeProvider));
    }
}
