/*
 * Handles exceptions that escape the channel's synchronization context. Each one is logged as
 * SEVERE. The first one also puts the channel into panic mode: the idle timer is stopped, the name
 * resolver and load balancer are shut down, and picking goes through a PanicPicker built from the
 * throwable. The channel then moves to TRANSIENT_FAILURE.
 */
package unnamed;

import io.grpc.ChannelLogger$ChannelLogLevel;
import io.grpc.ConnectivityState;
import io.grpc.internal.ManagedChannelImpl;

import java.util.concurrent.Future;
import java.util.logging.Level;

public final class SyncContextExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final ManagedChannelImpl manager;

    public SyncContextExceptionHandler(ManagedChannelImpl channel) {
        this.manager = channel;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        ManagedChannelImpl.logger.log(Level.SEVERE, "[" + this.manager.logId + "] Uncaught exception in the SynchronizationContext. Panic!", th);
        ManagedChannelImpl channel = this.manager;
        // The panicMode flag makes the shutdown run once; later exceptions are only logged.
        if (!channel.panicMode) {
            channel.panicMode = true;
            // Disable the idle timer and drop any pending wake-up.
            WakeUpScheduler idleTimer = channel.idleTimer;
            idleTimer.enabled = false;
            Future wakeUp = idleTimer.wakeUp;
            if (wakeUp != null) {
                // cancel(false) does not interrupt a wake-up that is already running.
                wakeUp.cancel(false);
                idleTimer.wakeUp = null;
            }
            channel.shutdownNameResolverAndLoadBalancer(false);
            PanicPicker picker = new PanicPicker(th);
            channel.subchannelPicker = picker;
            // Calls already waiting in the delayed transport are reprocessed with the new picker
            // instead of staying queued.
            channel.delayedTransport.reprocess(picker);
            channel.realChannel.updateConfigSelector(null);
            channel.channelLogger.log(ChannelLogger$ChannelLogLevel.ERROR, "PANIC! Entering TRANSIENT_FAILURE");
            channel.channelStateManager.gotoState(ConnectivityState.TRANSIENT_FAILURE);
        }
    }
}
