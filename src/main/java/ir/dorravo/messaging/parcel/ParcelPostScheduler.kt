/*
 * Schedules the parcel-posting task unless the sdkEnabled config flag is false; the flag defaults
 * to true.
 */
package ir.dorravo.messaging.parcel

import ir.dorravo.tasks.ParcelPosterTask

class ParcelPostScheduler(
    private val dispatcher: ParcelDispatcher
) : () -> Unit {

    override fun invoke() {
        if (dispatcher.metrixConfig.getBoolean("sdkEnabled", true)) {
            dispatcher.taskScheduler.scheduleTask(ParcelPosterTask.Options)
        }
    }
}
