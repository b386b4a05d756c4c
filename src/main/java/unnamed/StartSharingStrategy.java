/*
 * Emits a single START sharing command to whoever collects this flow. It returns the coroutine
 * suspension marker when emit suspends, and Unit once the emit has finished.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.SharingCommand;
import kotlin.Unit;

public final class StartSharingStrategy implements kotlinx.coroutines.flow.Flow {
    @Override // unnamed.SharingStrategy
    public final Object collect(kotlinx.coroutines.flow.FlowCollector sharingCollector, kotlin.coroutines.Continuation continuation) {
        Object result = sharingCollector.emit(SharingCommand.START, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
