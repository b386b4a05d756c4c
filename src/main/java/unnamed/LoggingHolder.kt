package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import net.obvario.clupy.dto.ClupyPushPayload

/**
 * The push repository: each payload that arrives over the pub/sub socket is emitted on pushFlow,
 * which the screens observe while started (PushObserver).
 */
class LoggingHolder {
    val pushFlow = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val pushReceiver = PushReceiver { pushFlow.tryEmit(it) }
}

fun interface PushReceiver {
    fun onPushReceived(payload: ClupyPushPayload)
}
