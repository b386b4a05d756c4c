/*
 * Binder proxy whose two calls each send a transaction code, 2 for getVersion and 1 for
 * getDelegate, with the parcel from zza() through zzB, then read one value from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;

public final class RemoteDelegateProxy extends zza implements RemoteDelegate {
  public RemoteDelegateProxy(IBinder iBinder, String str) {
      super(iBinder, str);
  }

	@Override
	public final int getVersion() throws RemoteException {
    Parcel parcel = zzB(2, zza());
    int readInt = parcel.readInt();
    // Recycled after the read, so the parcel must not be used afterward.
    parcel.recycle();
    return readInt;
  }

	@Override
	public final DelegateHandle getDelegate() throws RemoteException {
    Parcel parcel = zzB(1, zza());
    DelegateHandle delegateHandleAsInterface = DelegateStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return delegateHandleAsInterface;
  }
}
