// Stand-in for Play services' binder proxy base: a call is kept here (code, data) instead of a transaction.
package gmsbase;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public int lastCode;
    public Object lastData;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public void transact(int code, Object data) {
        lastCode = code;
        lastData = data;
    }
}
