/*
 * Binder proxy that forwards its binder and descriptor string unchanged to zza.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class a36 extends zza implements BinderInterface {
    public a36(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
