/*
 * Play services API client for client telemetry. The static block builds the Api descriptor from a
 * new client key and the shared builder. sendData wraps a TelemetryData in a log call and submits
 * it as an API call that requires the telemetry feature.
 */
package telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import gmsapi.ApiCall;
import gmsbase.TelemetryFeatures;
import gmscalls.TelemetryLogCall;
import gmscommon.TelemetryData;
import gmscommon.TelemetryOptions;
import gmsfeatures.Feature;

import tasks.Task;

public final class TelemetryClient extends GoogleApi<TelemetryOptions> {
    public static final Api<TelemetryOptions> API;
    public static final TelemetryClientBuilder BUILDER;

    static {
        // The key and BUILDER are created first because the Api descriptor takes both.
        Api.ClientKey clientKey = new Api.ClientKey<>();
        BUILDER = new TelemetryClientBuilder();
        API = new Api<>("ClientTelemetry.API", BUILDER, clientKey);
    }

    /**
     * Uses the default options and settings. Every instance shares the static API descriptor.
     */
    public TelemetryClient(Context context) {
        super(context, API, TelemetryOptions.DEFAULT, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public final Task<Void> sendData(TelemetryData data) {
        TelemetryLogCall logCall = new TelemetryLogCall(data);
        ApiCall.Builder builder = new ApiCall.Builder();
        // The call declares only the telemetry feature.
        builder.features = new Feature[]{TelemetryFeatures.TELEMETRY_FEATURE};
        builder.autoResolve = false;
        builder.remoteCall = logCall;
        return b(2, builder.build());
    }
}
