/*
 * Wraps a single ChannelState, fixed at construction, as a ChannelBase.
 */
package unnamed;

public final class ChannelHolder extends ChannelBase {
    public final ChannelState state;

    public ChannelHolder(ChannelState channelState) {
        this.state = channelState;
    }
}
