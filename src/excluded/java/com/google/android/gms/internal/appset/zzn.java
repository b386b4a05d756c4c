/*
 * Builder that ClientBuilder calls to create zzd clients.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;
import android.os.Looper;

import unnamed.ApiClient;
import unnamed.ClientOptions;
import unnamed.ClientBuilder;
import unnamed.ClientSettings;
import unnamed.ConnectionCallbacks;
import unnamed.ConnectionFailedListener;

final class zzn extends ClientBuilder {
    public zzn() {

    }

    @Override
    public final ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // The options object is cast here but is not handed to the client.
        ClientOptions clientOptions = (ClientOptions) obj;
        // Context, looper, settings and both connection callbacks pass straight to the zzd
        // constructor, in the order they arrive.
        return new zzd(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
