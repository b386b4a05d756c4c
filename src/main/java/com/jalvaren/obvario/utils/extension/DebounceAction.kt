/*
 * Debounces calls: each invocation replaces the job held in the shared jobRef with one that waits
 * delayMillis in scope and then runs action.
 */
package com.jalvaren.obvario.utils.extension

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Cancels the pending job and runs [action] after [delayMillis] in [scope].
 */
class DebounceAction(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val delayMillis: Long,
    private val action: suspend () -> Unit
) : () -> Unit {

    override operator fun invoke() {
        // A call that arrives during the delay cancels the earlier one, so only the last call in a
        // burst reaches action.
        jobRef.element?.cancel()
        jobRef.element = scope.launch {
            delay(delayMillis)
            action()
        }
    }
}
