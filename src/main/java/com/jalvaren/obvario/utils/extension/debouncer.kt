/*
 * Suspends for the given milliseconds, then runs the action. Cancelling during the wait skips the
 * action.
 */
package com.jalvaren.obvario.utils.extension

import kotlinx.coroutines.delay

suspend fun debounce(delay: Long, action: suspend () -> Unit) {
    delay(delay)
    action()
}
