/*
 * Supplies what the ServiceClient base needs to connect to the client telemetry service: the start
 * action, the interface descriptor, the minimum APK version and the feature list. It also turns
 * the service binder into a TelemetryServiceProxy and builds an extras bundle carrying the
 * options' api name. The options given to the constructor are held for building those extras.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Objects;

import gmsapi.ConnectionCallbacks;
import gmsapi.ConnectionFailedListener;
import gmsbase.TelemetryFeatures;
import gmscommon.ClientSettings;
import gmscommon.ServiceClient;
import gmscommon.TelemetryOptions;
import gmsfeatures.Feature;

public final class TelemetryServiceClient extends ServiceClient {
    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryOptions options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override // ServiceClient
    public final String getServiceDescriptor() {
        // Must match the descriptor used by TelemetryServiceProxy and by the local-interface
        // lookup below.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override // ServiceClient
    public final String getStartAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override // ServiceClient
    public final int getMinApkVersion() {
        return 203390000;
    }

    @Override // ServiceClient
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an implementation only when the service lives in this
        // process. It is reused only if it is already a TelemetryServiceProxy; otherwise a new
        // proxy wraps the binder.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override // ServiceClient
    public final Feature[] getFeatures() {
        return TelemetryFeatures.ALL_FEATURES;
    }

    @Override // ServiceClient
    public final Bundle getExtras() {
        TelemetryOptions telemetryOptions = this.options;
        // The options must be non-null; requireNonNull throws NullPointerException otherwise.
        Objects.requireNonNull(telemetryOptions);
        Bundle bundle = new Bundle();
        String api = telemetryOptions.api;
        // The api entry is added only when set, so options without an api name give an empty
        // bundle.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }
}
