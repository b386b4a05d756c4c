/*
 * Recomputes the remaining seconds from startTime on the uptime clock about once a second while
 * the lifecycle stays resumed, and writes each value to remainingSeconds; onFinish runs only if
 * the count reached zero.
 */
package com.jalvaren.obvario.ui.components

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.delay

private suspend fun countdownLoop(
    remainingSeconds: MutableState<Long>,
    startTime: Ref.LongRef,
    durationSeconds: Long,
    onFinish: () -> Unit,
    lifecycleState: State<Lifecycle.State>
) {
    while (remainingSeconds.value > 0L &&
        lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)
    ) {
        val elapsedTime = max(SystemClock.uptimeMillis() - startTime.element, 0L)
        val elapsedSeconds = max(elapsedTime / 1000, 0L)
        // Example: 2500 ms elapsed of 10 seconds gives 8 seconds left.
        val remaining = max(durationSeconds - elapsedSeconds, 0L)
        remainingSeconds.value = remaining

        delay(1000)
    }

    // If the loop ends because the lifecycle fell below resumed, onFinish is skipped.
    if (remainingSeconds.value == 0L) {
        onFinish()
    }
}
