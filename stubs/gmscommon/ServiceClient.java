// Stand-in for Play services' service client base: keeps its arguments, never binds.
package gmscommon;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import gmsapi.ConnectionCallbacks;
import gmsapi.ConnectionFailedListener;
import gmsfeatures.Feature;

public abstract class ServiceClient implements Api.Client {
    public final Context context;
    public final int serviceId;

    /**
     * The looper, settings and both listeners are dropped; the Play services base keeps them for
     * connecting and its callbacks.
     */
    public ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.serviceId = serviceId;
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartAction();

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getFeatures();

    public abstract Bundle getExtras();
}
