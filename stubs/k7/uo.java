// Stand-in for the ads SDK's app open ad manager: no fill unless a test sets f6.a_2.fill.
package k7;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import d6.k_2;
import f6.a_2;

public final class uo {
    hi callback;

    public void Q3(kn orientation) throws RemoteException {}

    public void p1(hi callback) throws RemoteException { this.callback = callback; }

    public void M0(kq request) throws RemoteException {
        final hi cb = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a_2.fill) cb.a.b(new a_2());
            else cb.a.a(new k_2(3, "No fill."));
        });
    }
}
