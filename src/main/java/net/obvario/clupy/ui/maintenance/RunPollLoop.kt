/*
 * Runs one maintenance poll cycle: it publishes a Waiting state each second of a countdown, then
 * an Updating state, then calls the status endpoint. If the server is still down or the request
 * fails, it grows pollAttempts and schedules another cycle; if the server is up, it posts to the
 * navigation event.
 */
package net.obvario.clupy.ui.maintenance

import com.bravito.network.util.safeApiCall
import com.bravito.network.util.unwrapData
import androidx.lifecycle.viewModelScope
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.MaintenancePollUiState
import unnamed.Success

internal suspend fun ClupyMaintenanceViewModel.runPollLoop() {
    val max = pollIntervalSeconds
    val current = pollAttempts

    val baseDelay = current * backoffFactor
    val jitter = Random.nextDouble(-1.0, 1.0) * baseDelay
    // pollAttempts plus a random jitter of up to ±(pollAttempts × backoffFactor), truncated and
    // clamped to 5..pollIntervalSeconds; e.g. 10 with a jitter of -3.7 gives 10 + (-3) = 7.
    val countdownSeconds = (current + jitter.toInt()).coerceIn(5, max)

    // Countdown
    var remaining = countdownSeconds
    while (remaining > 0) {
        mutablePoll.value = MaintenancePollUiState.Waiting(pollKey, remaining, countdownSeconds)
        delay(1000L)
        remaining--
    }
    mutablePoll.value = MaintenancePollUiState.Updating(pollKey)

    // Poll the status endpoint
    val result = unwrapData(safeApiCall(false, true, null) { savedState.getCheckStatus() })

    if (result is Success) {
        val maintenance = result.data.maintenance
        if (maintenance?.down == true) {
            if (!maintenance.message.isNullOrBlank()) {
                pollKey = maintenance.message
            }
            // Increase backoff for next cycle
            pollAttempts = (pollAttempts * 1.5)
                .toInt().coerceAtMost(max)
            scheduleNextPoll()
        } else {
            mutableNavigation.value = Unit
        }
    }

    // A result that is not Success backs off and retries the same way as a server that is still
    // down.
    if (result !is Success) {
        pollAttempts = (pollAttempts * 1.5)
            .toInt().coerceAtMost(max)
        scheduleNextPoll()
    }
}

/**
 * Runs one round of the poll (its countdown, then the status check) in the view model's scope.
 */
fun ClupyMaintenanceViewModel.launchPollLoop(): Job = viewModelScope.launch { runPollLoop() }
