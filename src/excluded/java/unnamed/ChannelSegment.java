/*
 * Stores one segment of a channel's cells in a flat atomic array, two entries per slot. It handles
 * a waiter's cancellation in that segment by swapping the slot's state to an interrupted marker
 * with compare-and-set and clearing the element. On the receive side it also reports the slot's
 * channel-wide index to the channel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends SegmentBase {
    public final kotlinx.coroutines.channels.a channel;
    /**
     * Slot i keeps its element at entry 2*i and its state at entry 2*i+1, so slot 3 uses entries 6
     * and 7.
     */
    public final AtomicReferenceArray cells;

    public ChannelSegment(long id, ChannelSegment prev, kotlinx.coroutines.channels.a channel, int startFrom) {
        super(id, prev, startFrom);
        this.channel = channel;
        // Each slot holds an element and a state
        this.cells = new AtomicReferenceArray<>(ChannelStates.SEGMENT_SIZE * 2);
    }

    @Override
    public final int slotCount() {
        return ChannelStates.SEGMENT_SIZE;
    }

    /**
     * A sender's cancellation arrives shifted up by the segment size and is shifted back into
     * range, so with a size of 4, index 6 means sender slot 2.
     */
    @Override
    public final void onCancellation(int index, CancellationContext context) {
        int segmentSize = ChannelStates.SEGMENT_SIZE;
        // Indices past the segment size belong to senders
        boolean isSender = index >= segmentSize;
        if (isSender) {
            index -= segmentSize;
        }
        this.cells.get(index * 2);
        while (true) {
            Object state = getState(index);
            kotlinx.coroutines.channels.a channel = this.channel;
            if (!(state instanceof SuspendedWaiter) && !(state instanceof ExpandBufferWaiter)) {
                if (state != ChannelStates.INTERRUPTED_SEND && state != ChannelStates.INTERRUPTED_RCV) {
                    // Another party is resuming this slot; retry
                    if (state == ChannelStates.RESUMING_BY_EB || state == ChannelStates.RESUMING_BY_RCV) {
                        continue;
                    }
                    // Slots already received, buffered or closed need no cleanup; any other state
                    // is rejected as unexpected.
                    if (state != ChannelStates.DONE_RCV && state != ChannelStates.BUFFERED && state != ChannelStates.CHANNEL_CLOSED) {
                        ImmutableGuard.fail(state, "unexpected state: ");
                        return;
                    }
                } else {
                    setElement(index, null);
                    if (isSender) {
                        channel.getClass();
                        return;
                    }
                }
            } else {
                // Only a slot still holding a waiter is claimed, and a lost race loops to reread
                // the state. The claimed slot is then emptied and finished, with read-side
                // reporting only for receivers.
                if (!compareAndSetState(index, state, isSender ? ChannelStates.INTERRUPTED_SEND : ChannelStates.INTERRUPTED_RCV)) {
                    continue;
                }
                setElement(index, null);
                finishSlot(index, !isSender);
                if (isSender) {
                    channel.getClass();
                }
            }
            return;
        }
    }

    /**
     * Retries only while the state still equals the expected value, so false means another thread
     * installed a different state.
     */
    public final boolean compareAndSetState(int index, Object expect, Object update) {
        int stateIndex = index * 2 + 1;
        AtomicReferenceArray cells2;
        do {
            cells2 = this.cells;
            if (cells2.compareAndSet(stateIndex, expect, update)) {
                return true;
            }
        } while (cells2.get(stateIndex) == expect);
        return false;
    }

    public final Object getState(int index) {
        return this.cells.get(index * 2 + 1);
    }

    public final void finishSlot(int index, boolean isReadSide) {
        if (isReadSide) {
            kotlinx.coroutines.channels.a channel = this.channel;
            channel.getClass();
            long segmentSize = ChannelStates.SEGMENT_SIZE;
            // Converts the slot to the channel-wide cell number: segment 2, slot 1 with a size of
            // 4 gives 2*4+1 = 9.
            channel.J(this.id * segmentSize + index);
        }
        onSlotCleaned();
    }

    public final void setElement(int index, Object value) {
        this.cells.set(index * 2, value);
    }

    public final void setState(int index, Object value) {
        this.cells.set(index * 2 + 1, value);
    }
}
