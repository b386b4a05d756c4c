/*
 * A single Runnable that carries three unrelated jobs, chosen by kind, with its five object fields
 * cast differently for each job. Kind 0 shuts down every transport in a collection except one and
 * cancels two optional futures. It then removes the owning transport from a shared set and hands
 * on a stored status once that set becomes empty. Kind 1 stores conditional properties from a
 * measurement service in a shared AtomicReference and wakes a thread waiting on it. Any other kind
 * fetches the same properties and passes the list to a callback through the connector's
 * dispatcher.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTaskRunnable implements Runnable {
    /**
     * 0 selects the transport shutdown, 1 the blocking property fetch, and any other value the
     * callback fetch.
     */
    public final int kind;
    /**
     * A ChannelTransport for kind 0 and a MeasurementServiceConnector for the other kinds.
     */
    public final Object owner;
    /**
     * The transport-entry collection for kind 0, the shared AtomicReference for kind 1, and the
     * first query string for other kinds.
     */
    public final Object resultRef;
    /**
     * The one transport entry spared from shutdown in kind 0; a query string for the other kinds.
     */
    public final Object packageName;
    /**
     * An optional Future for kind 0, the second query string for kind 1, and the parcel for other
     * kinds.
     */
    public final Object eventName;
    /**
     * An optional Future for kind 0, the parcel for kind 1, and the callback for other kinds.
     */
    public final Object params;

    public MultiTaskRunnable(Object owner, Object object, Object object2, Object object3, Object object4, int n) {
        this.kind = n;
        this.owner = owner;
        this.resultRef = object;
        this.packageName = object2;
        this.eventName = object3;
        this.params = object4;
    }

    /**
     * Runs with the reference's monitor held, which the notify in finally requires, so a thread
     * waiting on that same reference wakes only after a result has been stored.
     */
    private final void fetchConditionalProperties() {
        synchronized ((AtomicReference) resultRef) {
            try {
                MeasurementServiceConnector connector = (MeasurementServiceConnector) this.owner;
                MeasurementService service = connector.service;
                if (service != null) {
                    if (TextUtils.isEmpty(null)) {
                        zzo parcel = (zzo) this.params;
                        ((AtomicReference) resultRef).set(
                                service.getConditionalProperties((String) packageName, (String) eventName, parcel));
                    } else {
                        ((AtomicReference) resultRef).set(
                                service.getConditionalPropertiesForApp(null, (String) packageName, (String) eventName));
                    }
                    ((MeasurementServiceConnector) this.owner).onCallSucceeded();
                    return;
                }
                // Without a connected service, an error is logged and an empty list is stored, so
                // the waiter still receives a list.
                connector.logger().error.logTriple(
                        "(legacy) Failed to get conditional properties; not connected to service", null,
                        (String) packageName, (String) eventName);
                ((AtomicReference) resultRef).set(Collections.EMPTY_LIST);
            } catch (RemoteException remoteException) {
                ((MeasurementServiceConnector) this.owner).logger().error.logTriple(
                        "(legacy) Failed to get conditional properties; remote exception", null,
                        (String) packageName, remoteException);
                ((AtomicReference) resultRef).set(Collections.EMPTY_LIST);
                // The finally block still runs after this return, so the waiter is woken on the
                // failure paths too.
                return;
            } finally {
                ((AtomicReference) resultRef).notify();
            }
            return;
        }
    }

    @Override
    public final void run() {
        // Each case casts the shared fields to the types its job needs; a kind paired with fields
        // of other types fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                // Entries are compared by reference, so only the exact entry object held in
                // packageName escapes shutdown.
                for (TransportEntry entry : (Collection<TransportEntry>) this.resultRef) {
                    if (entry != (TransportEntry) this.packageName) {
                        entry.transport.shutdownNow(ChannelTransport.SHUTDOWN_STATUS);
                    }
                }
                Future eventFuture = (Future) this.eventName;
                if (eventFuture != null) {
                    // cancel(false) leaves a task that has already started running rather than
                    // interrupting it.
                    eventFuture.cancel(false);
                }
                Future paramsFuture = (Future) this.params;
                if (paramsFuture != null) {
                    paramsFuture.cancel(false);
                }
                ChannelTransport transport = (ChannelTransport) this.owner;
                MessagingState state = ((io.grpc.internal.g) transport.holder.channel).E;
                TerminationStatus status;
                // The removal, the empty check and the swap to a fresh set happen under one lock,
                // so no other caller can change the set between these steps.
                synchronized (state.first) {
                    ((HashSet) state.second).remove(transport);
                    if (((HashSet) state.second).isEmpty()) {
                        status = (TerminationStatus) state.third;
                        state.second = new HashSet<>();
                    } else {
                        status = null;
                    }
                }
                // The status is handed on outside the lock; null here means transports are still
                // left in the set.
                if (status != null) {
                    ((io.grpc.internal.g) state.fourth).D.c(status);
                }
                return;
            }
            case 1: {
                this.fetchConditionalProperties();
                return;
            }
            default: {
                zzo parcel = (zzo) this.eventName;
                String packageName = (String) this.packageName;
                String resultRef = (String) this.resultRef;
                zzcv callback = (zzcv) this.params;
                MeasurementServiceConnector connector = (MeasurementServiceConnector) this.owner;
                // Starts empty, so the callback receives an empty list when the service is missing
                // or the call throws.
                ArrayList list = new ArrayList<>();
                try {
                    MeasurementService service = connector.service;
                    if (service != null) {
                        list = PropertyLists.toArrayList(
                                service.getConditionalProperties(resultRef, packageName, parcel));
                        connector.onCallSucceeded();
                        // Returning here still runs finally, which dispatches the filled list.
                        return;
                    }
                    connector.logger().error.logPair(
                            "Failed to get conditional properties; not connected to service", resultRef, packageName);
                } catch (RemoteException remoteException) {
                    connector.logger().error.logTriple("Failed to get conditional properties; remote exception",
                            resultRef, packageName, remoteException);
                    // After a remote failure, finally still dispatches the empty list, so the
                    // callback is called exactly once on every path.
                    return;
                } finally {
                    connector.resultDispatcher().dispatch(callback, list);
                }
                return;
            }
        }
    }
}
