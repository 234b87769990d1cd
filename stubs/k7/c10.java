// Stand-in for the ads SDK's mediation adapter listener: O0/f1/A report a failure, k a load.
package k7;

import android.os.RemoteException;

public interface c10 {
    void O0(d6.a_2 error) throws RemoteException;

    void f1(int code, String message) throws RemoteException;

    void A(int code) throws RemoteException;

    void k() throws RemoteException;
}
