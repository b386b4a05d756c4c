/*
 * Runnable that acts on one subchannel, with kind choosing the action: 0 reconnects after a
 * backoff, 1 connects on request, and any other value finishes termination. Both connecting paths
 * set the state to CONNECTING before starting a new transport.
 */
package unnamed;

import io.grpc.ChannelLogger$ChannelLogLevel;
import io.grpc.ConnectivityState;

public final class ConnectionTask implements Runnable {
    public final int kind;
    public final ManagedSubchannel subchannel;

    public ConnectionTask(ManagedSubchannel managedSubchannel, int i) {
        this.kind = i;
        this.subchannel = managedSubchannel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Drops the stored reconnect handle so the subchannel no longer records this
                // backoff as pending.
                this.subchannel.reconnectTask = null;
                this.subchannel.logger.log(ChannelLogger$ChannelLogLevel.INFO, "CONNECTING after backoff");
                ManagedSubchannel.setState(this.subchannel, ConnectivityState.CONNECTING);
                ManagedSubchannel.startNewTransport(this.subchannel);
                return;
            case 1:
                // A request is acted on only from IDLE; from any other state, e.g. CONNECTING or
                // READY, the task does nothing.
                if (this.subchannel.stateInfo.state == ConnectivityState.IDLE) {
                    this.subchannel.logger.log(ChannelLogger$ChannelLogLevel.INFO, "CONNECTING as requested");
                    ManagedSubchannel.setState(this.subchannel, ConnectivityState.CONNECTING);
                    ManagedSubchannel.startNewTransport(this.subchannel);
                    return;
                }
                return;
            default:
                this.subchannel.logger.log(ChannelLogger$ChannelLogLevel.INFO, "Terminated");
                // The owning channel is reached through the listener's target; the subchannel is
                // removed from its z, its log id key from N.b, and then g is called with the
                // channel.
                io.grpc.internal.g gVar = ((ChannelHandle) this.subchannel.listener.target).channel;
                gVar.z.remove(this.subchannel);
                ResultHolder resultHolder = (ResultHolder) gVar.N.b.remove(Long.valueOf(this.subchannel.getLogId().id));
                io.grpc.internal.g.g(gVar);
                return;
        }
    }
}
