/*
 * Holds client streams that arrive before a usable picker exists and starts them once reprocess
 * supplies one. newStream tries the current picker outside the lock and parks the call as a
 * PendingStream when there is no picker or no transport. reprocess picks again for every parked
 * stream and removes the ones it starts. Listener notifications are enqueued on syncContext while
 * lock is held and run by drainQueue after it is released. Once shutdown sets a status, new calls
 * get a FailingStream, and the shutdown listener fires when no stream is left pending.
 */
package unnamed;

import io.grpc.internal.ClientStreamListener$RpcProgress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class DeferredTransport implements ManagedTransport {
    public final Executor executor;
    public final LogId logId;
    public final Object lock;
    public ListenerTask notifyIdle;
    public ListenerTask notifyOnReady;
    public ListenerTask notifyShutdown;
    public Collection pendingStreams;
    public au0 currentPicker;
    /**
     * Incremented by every reprocess call, even with a null picker, so newStream can tell whether
     * the picker changed since its last failed pick.
     */
    public long pickerVersion;
    public RpcStatus shutdownStatus;
    public final u75 syncContext;
    public ListenerWrapper transportSource;

    public DeferredTransport(Executor executor, u75 serialExecutor) {
        this.logId = LogId.allocate(DeferredTransport.class, null);
        this.lock = new Object();
        this.pendingStreams = new LinkedHashSet();
        this.executor = executor;
        this.syncContext = serialExecutor;
    }

    @Override
    public final ClientStreamHandle newStream(DataCollectionController method, RequestMetadata headers, CallSettings callOptions, ThemeColors[] themeColors) {
        try {
            PickArgs pickArgs = new PickArgs(method, headers, callOptions);
            au0 feedbackStats = null;
            long currentPickerVersion = -1;
            // Example: a pick made at version 3 finds no transport. If reprocess ran meanwhile,
            // the version is now 4 and the loop retries with the new picker; otherwise the second
            // pass sees version 3 again and parks the stream.
            while (true) {
                au0 picker;
                synchronized (this.lock) {
                    RpcStatus status = this.shutdownStatus;
                    if (status != null) {
                        return new FailingStream(status, ClientStreamListener$RpcProgress.PROCESSED, themeColors);
                    }
                    picker = this.currentPicker;
                    if (picker == null) {
                        return createPendingStream(pickArgs, themeColors);
                    }
                    // the picker has not changed since the last attempt, so wait for a new one
                    if (feedbackStats != null && currentPickerVersion == this.pickerVersion) {
                        return createPendingStream(pickArgs, themeColors);
                    }
                    currentPickerVersion = this.pickerVersion;
                }
                // The pick runs after the lock is released, so picker code never executes while
                // holding it.
                StreamFactory transport = TransportHelper.getTransport(picker.pick(pickArgs), Boolean.TRUE.equals(callOptions.waitForReady));
                if (transport != null) {
                    return transport.newStream(pickArgs.method, pickArgs.headers, pickArgs.callOptions, themeColors);
                }
                feedbackStats = picker;
            }
        } finally {
            // Draining in finally runs tasks queued during this call, such as the ready
            // notification from createPendingStream, on every return path.
            this.syncContext.drainQueue();
        }
    }

    @Override
    public final Runnable start(TransportListener listener) {
        // The three listener tasks are null until start runs; each wraps the same listener with a
        // different index.
        ListenerWrapper wrapper = (ListenerWrapper) listener;
        this.transportSource = wrapper;
        this.notifyOnReady = new ListenerTask(wrapper, 0);
        this.notifyIdle = new ListenerTask(wrapper, 1);
        this.notifyShutdown = new ListenerTask(wrapper, 2);
        return null;
    }

    @Override
    public final void shutdown(RpcStatus status) {
        synchronized (this.lock) {
            // Only the first status is kept; later calls return without enqueuing or draining
            // anything.
            if (this.shutdownStatus != null) {
                return;
            }
            this.shutdownStatus = status;
            this.syncContext.enqueue(new IndexedTask(12, this, status));
            // While streams are still pending, the shutdown notification is left to reprocess,
            // which enqueues it once the last one starts.
            if (!hasPendingStreams()) {
                ListenerTask task = this.notifyShutdown;
                if (task != null) {
                    this.syncContext.enqueue(task);
                    // Clearing the field makes the shutdown notification fire at most once.
                    this.notifyShutdown = null;
                }
            }
        }
        this.syncContext.drainQueue();
    }

    @Override
    public final LogId getLogId() {
        return this.logId;
    }

    public final PendingStream createPendingStream(PickArgs pickArgs, ThemeColors[] themeColors) {
        PendingStream pendingStream = new PendingStream(this, pickArgs, themeColors);
        this.pendingStreams.add(pendingStream);
        int size;
        synchronized (this.lock) {
            size = this.pendingStreams.size();
        }
        // A size of 1 marks the set going from empty to non-empty, so the ready notification is
        // enqueued once per such transition; newStream's finally drains it.
        if (size == 1) {
            this.syncContext.enqueue(this.notifyOnReady);
        }
        return pendingStream;
    }

    public final boolean hasPendingStreams() {
        boolean isEmpty;
        synchronized (this.lock) {
            isEmpty = this.pendingStreams.isEmpty();
        }
        return !isEmpty;
    }

    public final void reprocess(au0 picker) {
        ArrayList streams;
        synchronized (this.lock) {
            this.currentPicker = picker;
            this.pickerVersion++;
            // The picker and version are stored even when nothing is pending, so later newStream
            // calls use the new picker.
            if (picker == null || !hasPendingStreams()) {
                return;
            }
            streams = new ArrayList(this.pendingStreams);
        }
        ArrayList started = new ArrayList();
        for (int i = 0; i < streams.size(); i++) {
            PendingStream pendingStream = (PendingStream) streams.get(i);
            SubchannelPick pick = picker.pick(pendingStream.args);
            CallSettings callOptions = pendingStream.args.callOptions;
            StreamFactory transport = TransportHelper.getTransport(pick, Boolean.TRUE.equals(callOptions.waitForReady));
            // Streams whose pick yields no transport stay in the pending set and are tried again
            // on the next reprocess.
            if (transport != null) {
                // The call's own executor, when set, takes precedence over the transport-wide one
                // for running the runnable returned by setStream.
                Executor executor = this.executor;
                Executor callExecutor = callOptions.executor;
                if (callExecutor != null) {
                    executor = callExecutor;
                }
                CallContext context = pendingStream.context;
                // The stream is created with the call's context attached, and the previous context
                // is restored even if newStream throws.
                CallContext previous = context.attach();
                ClientStreamHandle stream;
                try {
                    PickArgs args = pendingStream.args;
                    stream = transport.newStream(args.method, args.headers, args.callOptions, pendingStream.tracers);
                } finally {
                    context.detach(previous);
                }
                Runnable runnable = pendingStream.setStream(stream);
                if (runnable != null) {
                    executor.execute(runnable);
                }
                started.add(pendingStream);
            }
        }
        synchronized (this.lock) {
            if (!hasPendingStreams()) {
                return;
            }
            this.pendingStreams.removeAll(started);
            if (this.pendingStreams.isEmpty()) {
                this.pendingStreams = new LinkedHashSet();
            }
            // Once nothing is pending, the idle notification is enqueued, plus the shutdown one if
            // shutdown has already been requested.
            if (!hasPendingStreams()) {
                this.syncContext.enqueue(this.notifyIdle);
                if (this.shutdownStatus != null) {
                    ListenerTask task = this.notifyShutdown;
                    if (task != null) {
                        this.syncContext.enqueue(task);
                        this.notifyShutdown = null;
                    }
                }
            }
        }
        this.syncContext.drainQueue();
    }
}
