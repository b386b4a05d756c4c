/*
 * Adapts a service request to the ApiCall interface. accept receives the connected client and a
 * TaskCompletionSource, wraps the source in a zzo callback and passes it, together with a new
 * request object built from two nulls, to zzc on the client's service.
 */
package com.google.android.gms.internal.appset;

import com.google.android.gms.tasks.TaskCompletionSource;

import unnamed.ApiCall;

public final class zzm implements ApiCall {
    public final zzp zza;

    public zzm(zzp appSetClient) {
        this.zza = appSetClient;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            zzd client = (zzd) obj;
            zze callback = new zzo(this.zza, (TaskCompletionSource) obj2);
            ((zzg) client.getService()).zzc(new com.google.android.gms.appset.zza(null, null), callback);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so any failure reaches the caller with its
            // original type and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the service call without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
