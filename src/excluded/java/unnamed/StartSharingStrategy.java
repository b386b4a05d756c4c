package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.SharingCommand;
import kotlin.Unit;

public final class StartSharingStrategy implements SharingStrategy {
    @Override // unnamed.SharingStrategy
    public final Object start(SharingCollector sharingCollector, Continuation2 continuation) {
        Object result = sharingCollector.emit(SharingCommand.START, continuation);
        // The suspend marker is passed through so the caller suspends; any finished result becomes
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
