/*
 * Binder proxy bound to the telemetry service's interface descriptor, created by
 * TelemetryServiceClient to make calls through the binder.
 */
package telemetry;

import android.os.IBinder;

import gmsbase.BinderProxy;

public final class TelemetryServiceProxy extends BinderProxy {
    public TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
