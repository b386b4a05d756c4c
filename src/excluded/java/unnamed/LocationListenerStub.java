/*
 * Bridges location callbacks over Binder. asInterface reuses the local LocationListenerBinder when
 * queryLocalInterface finds one, and wraps remote binders, for which it returns null, in a
 * LocationListenerProxy.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzb;
import com.google.android.gms.internal.location.zzc;

public abstract class LocationListenerStub extends zzb implements LocationListenerBinder {
	public LocationListenerStub(String descriptor) {
		super(descriptor);
	}

	public static LocationListenerBinder asInterface(IBinder binder) {
		IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
		return iInterface instanceof LocationListenerBinder ? (LocationListenerBinder)iInterface : new LocationListenerProxy(binder, "com.google.android.gms.location.ILocationListener");
	}

	@Override
	public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Code 1 passes the result of zzc.zzb on the data parcel with Location.CREATOR to
		// onLocationChanged and reports the call as handled; every other code returns false.
		if (code == 1) {
			this.onLocationChanged(zzc.zzb(data, Location.CREATOR));
			return true;
		}
		return false;
	}
}
