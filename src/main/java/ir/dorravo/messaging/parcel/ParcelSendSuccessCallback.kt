/*
 * After a successful send, marks the parcel's messages as sent through the dispatcher and then
 * reports task success; the response is ignored.
 */
package ir.dorravo.messaging.parcel

import ir.dorravo.internal.task.TaskResult

class ParcelSendSuccessCallback(
    private val dispatcher: ParcelDispatcher,
    private val parcel: StampedParcel,
    private val taskResult: TaskResult,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        dispatcher.onParcelSent(parcel.messages)
        taskResult.success()
    }
}
