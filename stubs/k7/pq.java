// Stand-in for the ads SDK's settings manager: one instance; initialization has no remote side.
package k7;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import i6.b_2;

public final class pq {
    static pq instance;
    public final ArrayList<b_2> a = new ArrayList<>();
    public final Object b = new Object();
    public Remote c;
    public boolean d;
    public boolean e;
    public final Object f = new Object();
    public nq g;

    public static synchronized pq b() {
        if (instance == null) instance = new pq();
        return instance;
    }

    public nq a() { return g; }

    public void d(Context context) { if (c == null) c = new Remote(); }

    public String c() { return "1"; }

    /** The settings service the manager talks to: accepts every call. */
    public static final class Remote {
        public void T0(oq listener) throws RemoteException {}
        public void N3(t00 factory) throws RemoteException {}
        public void i() throws RemoteException {}
        public void e1(String appId, i7.a_2 context) throws RemoteException {}
    }
}
