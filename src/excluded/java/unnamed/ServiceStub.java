/*
 * RemoteServiceInterface implementation that passes its IBinder and string straight to the zza
 * base and adds nothing.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class ServiceStub extends zza implements RemoteServiceInterface {
    public ServiceStub(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
