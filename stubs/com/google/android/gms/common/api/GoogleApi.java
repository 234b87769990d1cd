// Stand-in for Play services' GoogleApi: runs each call in process against a local binder, no remote host.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Binder;
import android.os.IInterface;

import gmsapi.ApiCall;
import gmscommon.ClientSettings;
import gmscommon.ServiceClient;
import tasks.Task;

public class GoogleApi<O> {
    public final Context context;
    public final Api<O> api;
    public final O options;
    public ServiceClient client;
    public IInterface service;
    private Binder binder;

    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    protected final Task<Void> b(int method, ApiCall call) {
        try {
            if (client == null) {
                client = (ServiceClient) api.builder.b(context, context.getMainLooper(), new ClientSettings(), options, null, null);
                binder = new Binder();
                // The in-process host keeps the first service interface as its local one.
                binder.attachInterface(client.createServiceInterface(binder), client.getServiceDescriptor());
            }
            service = client.createServiceInterface(binder);
            call.remoteCall.accept(client, service);
            // The task completes here before this returns, while Play services completes it when
            // the remote call answers.
            return new Task<>(null, null);
        } catch (RuntimeException e) {
            return new Task<>(null, e);
        }
    }

    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
