// Stand-in for Play services' telemetry log call: hands the data to the service (code 1).
package gmscalls;

import android.os.IInterface;

import com.google.android.gms.common.api.Api;

import java.util.function.BiConsumer;

import gmsbase.BinderProxy;
import gmscommon.TelemetryData;

public final class TelemetryLogCall implements BiConsumer<Api.Client, IInterface> {
    public final TelemetryData data;

    public TelemetryLogCall(TelemetryData data) {
        this.data = data;
    }

    @Override
    public void accept(Api.Client client, IInterface service) {
        ((BinderProxy) service).transact(1, data);
    }
}
