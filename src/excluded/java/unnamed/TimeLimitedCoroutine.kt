/*
 * A coroutine bound to a continuation that, when run as a Runnable, cancels itself with a
 * TimeoutCancellationException naming timeMillis and pointing back to itself; its debug string
 * also shows the limit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.TimeoutCancellationException

class TimeLimitedCoroutine<U, in T : U>(
    @JvmField val timeMillis: Long,
    uCont: Continuation<U>
) : jp4<U, T>(uCont, uCont.context), Runnable {
    override fun run() {
        kotlinx.coroutines.a.g(c)
        q(TimeoutCancellationException("Timed out waiting for $timeMillis ms", this))
    }

    override fun U(): String =
        "${super.U()}(timeMillis=$timeMillis)"
}
