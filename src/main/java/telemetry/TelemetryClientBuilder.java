/*
 * Factory the Api descriptor uses to create its connection client. It casts the untyped options to
 * TelemetryOptions and passes them, together with the context, looper, settings and callbacks, to
 * a new TelemetryServiceClient.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import gmsapi.ConnectionCallbacks;
import gmsapi.ConnectionFailedListener;
import gmscommon.ClientSettings;
import gmscommon.TelemetryOptions;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client b(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // The cast throws ClassCastException if the options passed in are not TelemetryOptions.
        TelemetryOptions telemetryOptions = (TelemetryOptions) options;
        return new TelemetryServiceClient(context, looper, clientSettings, telemetryOptions, connectionCallbacks, connectionFailedListener);
    }
}
