package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import androidx.compose.foundation.interaction.Interaction;

/**
 * An event bus backed by a shared flow that drops the oldest events on overflow.
 */
public final class SharedEventFlow {
    public final MutableSharedFlow flow =
            SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    /**
     * Emits an event.
     * @param event Event
     */
    public final Object emit(Interaction event, Continuation continuation) {
        Object b = flow.emit(event, continuation);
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
    public final void tryEmit(Interaction event) {
        flow.tryEmit(event);
    }
}
