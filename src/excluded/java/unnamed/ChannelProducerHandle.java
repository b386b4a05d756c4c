package unnamed;

import kotlin.Unit;

public final class ChannelProducerHandle implements BindEvent {
    public final SuspendContext source;

    public final kotlinx.coroutines.channels.a channel;

    public ChannelProducerHandle(SuspendContext source) {
        this.source = source;
        // Each handle creates and owns a separate channel. close passes Unit.INSTANCE to its
        // k.
        this.channel = OffsetMappingUtils.createChannel$default(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.k(Unit.INSTANCE);
    }
}
