// Stand-in for Play services' task API call: features, auto-resolve flag and the remote call.
package gmsapi;

import android.os.IInterface;

import com.google.android.gms.common.api.Api;

import java.util.function.BiConsumer;

import gmsfeatures.Feature;

public final class ApiCall {
    public final Feature[] features;
    public final boolean autoResolve;
    public final BiConsumer<Api.Client, IInterface> remoteCall;

    ApiCall(Builder b) {
        features = b.features;
        autoResolve = b.autoResolve;
        remoteCall = b.remoteCall;
    }

    public static final class Builder {
        public Feature[] features;
        public boolean autoResolve = true;
        public BiConsumer<Api.Client, IInterface> remoteCall;

        /**
         * A null remoteCall passes here; Play services' builder rejects it.
         */
        public ApiCall build() {
            return new ApiCall(this);
        }
    }
}
