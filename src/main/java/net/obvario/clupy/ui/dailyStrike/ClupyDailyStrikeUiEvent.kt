// The daily strike screen's one-off events and the holder a caller awaits them on.
package net.obvario.clupy.ui.dailyStrike

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

sealed class ClupyDailyStrikeUiEvent {
    /** The streak screen should open; the payload tells the waiting caller what came of the check. */
    class NavigateToClupyDailyStrikeFragment(val payload: Any?) : ClupyDailyStrikeUiEvent()
}

class ClupyDailyStrikeUiEventHandler {
    val events = MutableSharedFlow<ClupyDailyStrikeUiEvent>(extraBufferCapacity = 1)

    fun send(event: ClupyDailyStrikeUiEvent) {
        events.tryEmit(event)
    }

    /** Suspends until the next event of type [T]. */
    suspend inline fun <reified T : ClupyDailyStrikeUiEvent> awaitEvent(): T = events.filterIsInstance<T>().first()
}
