/*
 * Fetches an advertising identifier and its tracking-limit flag from a remote identifier service
 * through a shared service connection. If the connection already holds a binder, that binder is
 * reused; otherwise the service is bound and the method waits on the connection's binder queue.
 * The binder is then wrapped as a local interface or a proxy and queried for both values. A failed
 * bind, a timeout or an interruption yields an info object with both values null, while a
 * RemoteException from the query itself propagates to the caller.
 */
package ir.dorravo.data.oaid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import ir.dorravo.internal.log.Mlog;
import ir.dorravo.utils.common.OaidInfo;

import java.util.concurrent.TimeUnit;

public final class OaidFetcher {
    public int attempts;
    public final OaidServiceConnection connection;
    public final Context context;

    public OaidFetcher(OaidServiceConnection connection, Context context) {
        this.connection = connection;
        this.context = context;
    }

    public final OaidInfo getOaidInfo() throws RemoteException {
        String oaid;
        Boolean trackingLimited;
        OaidServiceConnection oaidServiceConnection = null;
        // A non-empty queue means a binder is already waiting, so no new bind is attempted.
        if (!this.connection.binderQueue.isEmpty()) {
            oaidServiceConnection = this.connection;
        } else {
            boolean serviceBound = false;
            try {
                Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                intent.setPackage("com.huawei.hwid");
                this.connection.bound = true;
                serviceBound = this.context.bindService(intent, this.connection, 1);
                // When bindService returns false or throws, the finally block unbinds and no
                // connection is used, which leads to null values below.
                if (serviceBound) {
                    oaidServiceConnection = this.connection;
                }
            } catch (Exception e) {
                Mlog.INSTANCE.error("Utils", e);
            } finally {
                // Release the connection unless the service was bound
                if (!serviceBound) {
                    this.connection.unbind();
                }
            }
        }
        OpenDeviceIdentifierService openDeviceIdentifierService = null;
        if (oaidServiceConnection != null) {
            try {
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Waits at most 3000 ms for the connection to deliver a binder; a timeout returns
                // both values as null without querying.
                IBinder binder = (IBinder) oaidServiceConnection.binderQueue.poll(3000L, timeUnit);
                if (binder == null) {
                    return new OaidInfo(null, null);
                }
                oaidServiceConnection.storeBinder(binder);
                // Reading this field makes sure the Stub class is initialized
                int stubInit = OpenDeviceIdentifierService.Stub.initMarker;
                IInterface localInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                // In the same process the binder hands back its own implementation; otherwise
                // calls go through a proxy that marshals them over the binder.
                if (localInterface != null && localInterface instanceof OpenDeviceIdentifierService) {
                    openDeviceIdentifierService = (OpenDeviceIdentifierService) localInterface;
                } else {
                    openDeviceIdentifierService = new OpenDeviceIdentifierService.Stub.OpenDeviceIdentifierProxy(binder);
                }
            } catch (InterruptedException e) {
                Mlog.INSTANCE.error("Utils", e);
            }
        }
        if (openDeviceIdentifierService == null) {
            oaid = null;
        } else {
            oaid = openDeviceIdentifierService.getOaid();
        }
        if (openDeviceIdentifierService == null) {
            trackingLimited = null;
        } else {
            trackingLimited = Boolean.valueOf(openDeviceIdentifierService.isTrackingLimited());
        }
        return new OaidInfo(oaid, trackingLimited);
    }
}
