/*
 * Declares one suspending step that processes a packet within a session, resuming through the
 * given continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface SuspendingProcessor : ContinuationImpl2 {

    fun processSuspending(packet: RowColumnParentData2, session: RefCaptureLambda, continuation: ContinuationImpl): Any?
}
