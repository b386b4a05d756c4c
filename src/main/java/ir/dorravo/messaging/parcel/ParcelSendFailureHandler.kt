/*
 * Handles a failed parcel send by logging the error, the parcel's message count and the cause,
 * then asking the task result to retry. The messages stay pending.
 */
package ir.dorravo.messaging.parcel

import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.task.TaskResult

class ParcelSendFailureHandler(
    private val dispatcher: ParcelDispatcher,
    private val parcel: StampedParcel,
    private val taskResult: TaskResult
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        val messages = parcel.messages
        Mlog.warn(
            "Messaging", "Parcel sending failed, scheduling a retry", t,
            "Event Count" to messages.size,
            "Cause" to t.localizedMessage
        )
        taskResult.retry()
    }
}
