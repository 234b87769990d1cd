// Stand-in for Play services' Api descriptor: a name, the client builder and a client key.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import gmsapi.ConnectionCallbacks;
import gmsapi.ConnectionFailedListener;
import gmscommon.ClientSettings;

public final class Api<O> {
    public final String name;
    public final AbstractClientBuilder builder;
    public final ClientKey<?> key;

    public Api(String name, AbstractClientBuilder builder, ClientKey<?> key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public abstract static class AbstractClientBuilder {
        public abstract Client b(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener);
    }

    public interface Client {
    }

    public static final class ClientKey<C extends Client> {
    }
}
