/*
 * Defines three jobs for TaskScheduler, each with a fixed task id so that only one of each is in
 * its cycle at a time, and each declaring a connected network type. The parcel poster puts every
 * pending message, the app id and the user's three ids into a stamped parcel and posts it. The
 * answer goes to the success or failure handler together with the TaskResult. The user id capture
 * and the config fetch hand their TaskResult to the core's provider and config, and the config
 * fetch repeats on its interval.
 */
package ir.dorravo.tasks

import androidx.work.NetworkType
import ir.dorravo.internal.MetrixInternals
import ir.dorravo.internal.messaging.Parcel
import ir.dorravo.internal.task.TaskOptions
import ir.dorravo.internal.task.TaskResult
import ir.dorravo.internal.task.TaskScheduler
import ir.dorravo.messaging.parcel.ParcelDispatcher
import ir.dorravo.messaging.parcel.ParcelSendFailureHandler
import ir.dorravo.messaging.parcel.ParcelSendSuccessCallback
import ir.dorravo.utils.common.Time
import ir.dorravo.utils.common.callBy
import unnamed.Task

/** Sends the pending messages in one stamped parcel; a failed send is retried. */
class ParcelPosterTask : Task() {
    lateinit var parcelDispatcher: ParcelDispatcher

    override fun perform(result: TaskResult) {
        val dispatcher = parcelDispatcher
        val messages = dispatcher.messageStore.pendingMessages()
        // With nothing pending, the task succeeds without a network call.
        if (messages.isEmpty()) return result.success()
        val ids = dispatcher.userIdProvider
        val parcel = dispatcher.stampRegistry.`stampParcel$core_release`(
            Parcel(MetrixInternals.appId, "android", "android", ids.customUserId, ids.automationUserId, ids.userId, messages)
        )
        callBy(
            dispatcher.preferences.service.postEvents(MetrixInternals.appId, MetrixInternals.apiKey, MetrixInternals.SDK_VERSION, parcel),
            success = ParcelSendSuccessCallback(dispatcher, parcel, result),
            error = ParcelSendFailureHandler(dispatcher, parcel, result)
        )
    }

    object Options : TaskOptions() {
        override fun networkType() = NetworkType.CONNECTED
        /**
         * Each run builds a new task and takes the dispatcher from the started core; core() throws
         * if the SDK is not initialized.
         */
        override fun task() = ParcelPosterTask().also { it.parcelDispatcher = MetrixInternals.core().parcelDispatcher }
        override fun taskId() = "metrix_parcel_poster"
    }
}

/** Captures the user's server ids. */
class UserIdCapturerTask : Task() {
    override fun perform(result: TaskResult) = MetrixInternals.core().userIdProvider.captureUserId(result)

    object Options : TaskOptions() {
        override fun networkType() = NetworkType.CONNECTED
        override fun task() = UserIdCapturerTask()
        override fun taskId() = "metrix_user_id_capturer"
    }
}

/** Fetches the SDK's config. */
class ConfigFetchTask : unnamed.Task() {
    override fun perform(result: TaskResult) = MetrixInternals.core().metrixConfig.fetchConfig(result)

    /** The fetch, again every [interval]. */
    class Task(interval: Time) : TaskScheduler.PeriodicTask(interval) {
        override fun networkType() = NetworkType.CONNECTED
        override fun task() = ConfigFetchTask()
        // TaskScheduler's periodic cycle never releases this id, so once the fetch is running, any
        // later schedule for it is ignored.
        override fun taskId() = "metrix_config_fetch"
    }
}
