/*
 * When invoked, marks the parcel's messages as sent through the dispatcher and reports task
 * success, without sending anything itself.
 */
package ir.dorravo.messaging.parcel

import ir.dorravo.internal.task.TaskResult

class ParcelSendTask(
    private val dispatcher: ParcelDispatcher,
    private val parcel: StampedParcel,
    private val taskResult: TaskResult
) : () -> Unit {

    override fun invoke() {
        dispatcher.onParcelSent(parcel.messages)
        taskResult.success()
    }
}
