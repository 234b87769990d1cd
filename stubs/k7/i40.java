// Stand-in for the ads SDK's signal-result callback (binder interface).
package k7;

import android.os.RemoteException;

import java.util.List;

public interface i40 {
    void p(String error) throws RemoteException;
    void P1(List uris) throws RemoteException;
}
