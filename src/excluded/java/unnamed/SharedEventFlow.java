package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;

/**
 * An event bus backed by a shared flow that drops the oldest events on overflow.
 */
public final class SharedEventFlow {
    public final kotlinx.coroutines.flow.g flow =
            ArrayUtils.mutableSharedFlow(16, 1, BufferOverflow.DROP_OLDEST);

    /**
     * Emits an event.
     * @param event Event
     */
    public final Object emit(Provider3 event, Continuation2 continuation) {
        Object b = flow.b(event, continuation);
        // The suspension marker is passed back so the caller suspends; any other outcome returns
        // Unit.
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits an event without suspending.
     * @param event Event
     */
    public final void tryEmit(Provider3 event) {
        flow.q(event);
    }
}
