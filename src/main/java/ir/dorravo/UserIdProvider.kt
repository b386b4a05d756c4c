/*
 * Keeps the SDK's persisted user identifiers and custom attributes, and drives capture of the
 * server-assigned user and automation IDs. checkUserIdStatus first ensures a local SDK ID exists.
 * It then either schedules the capture task or, when both server IDs are already stored, reports
 * capture to the core lifecycle at once. The scheduled task calls captureUserId, which posts every
 * known identifier to the config API and stores the reply, turning any gap or error into a task
 * retry. Changing the custom ID clears the automation ID and reruns the status check.
 */
package ir.dorravo

import ir.dorravo.data.DeviceInfoProvider
import ir.dorravo.http.ConfigApi
import ir.dorravo.internal.CoreLifecycle
import ir.dorravo.internal.MetrixConfig
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.PersistedItem
import ir.dorravo.internal.PersistedMap
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.task.TaskResult
import ir.dorravo.internal.task.TaskScheduler
import ir.dorravo.internal.uiExecutor
import ir.dorravo.tasks.UserIdCapturerTask
import ir.dorravo.utils.common.DeviceIdHelper
import ir.dorravo.utils.common.callBy
import ir.dorravo.utils.common.seconds
import java.util.UUID

class UserIdProvider(
    private val deviceIdHelper: DeviceIdHelper,
    private val idProvider: DeviceInfoProvider,
    private val taskScheduler: TaskScheduler,
    private val configApi: ConfigApi,
    private val privacyConfig: PrivacyConfig,
    private val coreLifecycle: CoreLifecycle,
    private val metrixConfig: MetrixConfig,
    storage: MetrixStorage
) {

    //region Storage
    private val sdkUserIdStorage: PersistedItem<String> = storage.storedString("metrix_sdk_user_id", "")
    /**
     * Each ID is persisted with an empty default, so empty means not yet known. Setters are
     * private, so only this class writes the IDs.
     */
    var sdkUserId by sdkUserIdStorage
        private set
    private val customUserIdStorage: PersistedItem<String> = storage.storedString("metrix_custom_user_id", "")
    var customUserId by customUserIdStorage
        private set
    private val automationUserIdStorage: PersistedItem<String> =
        storage.storedString("metrix_automation_user_id", "")
    var automationUserId by automationUserIdStorage
        private set
    private val userIdStorage: PersistedItem<String> = storage.storedString("metrix_user_id", "")
    var userId by userIdStorage
        private set

    private val customUserAttributes: PersistedMap<Any> =
        storage.createStoredMap("custom_user_attributes", Any::class.java)
    //endregion

    fun registerUserAttributes(userAttributes: Map<String, Any>) {
        customUserAttributes.putAll(userAttributes)
    }

    internal fun checkUserIdStatus() {
        // Generated only once and kept across calls. If there is no advertising ID, or it equals
        // the all-zero value, a random UUID is used instead.
        if (sdkUserId.isEmpty()) {
            sdkUserId = (deviceIdHelper.googleAdvertisingInfo?.advertisingId
                ?.takeIf { it != "00000000-0000-0000-0000-000000000000" })
                ?: UUID.randomUUID().toString()
        }
        // Capture is needed until both server IDs are stored. For example, a set userId with an
        // empty automationUserId still schedules the task. The delay is read from config under
        // userIdCaptureInitialDelay, with 20 seconds passed as the fallback argument.
        if (userId.isEmpty() || automationUserId.isEmpty()) {
            taskScheduler.scheduleTask(
                UserIdCapturerTask.Options,
                initialDelay = metrixConfig.getTime("userIdCaptureInitialDelay", seconds(20))
            )
        } else {
            coreLifecycle.userIdCaptured()
            coreLifecycle.automationUserIdCaptured(
                if (automationUserId.isEmpty()) {
                    AutomationUserIdState.EMPTY
                } else {
                    AutomationUserIdState.VALUED
                }
            )
        }
    }

    fun setUserIdListener(userIdListener: UserIdListener) {
        // The lifecycle is handed a notifier that, when run, posts a listener task to the UI
        // executor.
        coreLifecycle.waitForUserIdCapture(UserIdListenerNotifier(userIdListener, this))
    }

    /**
     * Fetches user id and automation user id from metrix server.
     */
    internal fun captureUserId(result: TaskResult) {
        // IMEI, Android ID and MAC are sent only when device ID collection is enabled;
        // advertising, OAID and Facebook attribution IDs are sent regardless.
        val idModel = IdentificationModel(
            userId,
            automationUserId,
            customUserId,
            sdkUserId,
            deviceIdHelper.googleAdvertisingInfo?.advertisingId,
            deviceIdHelper.oaidInfo.oaid,
            deviceIdHelper.facebookAttributionId,
            if (privacyConfig.deviceIdCollectionEnabled) idProvider.imei else null,
            if (privacyConfig.deviceIdCollectionEnabled) deviceIdHelper.androidId else null,
            if (privacyConfig.deviceIdCollectionEnabled) idProvider.macAddress else null,
            customUserAttributes
        )
        callBy(
            configApi.service.captureUserId(idModel),
            success = {
                if (it.success) {
                    // A missing userId requests a retry and ends this attempt.
                    userId = it.userId ?: run {
                        result.retry()
                        return@callBy
                    }
                    // userId is already stored at this point. With no automation ID, a retry is
                    // requested only when a custom ID is set; otherwise empty is stored. For
                    // example, an empty customUserId plus a null automation ID ends in state EMPTY
                    // and success.
                    automationUserId = it.automationUserId ?: run {
                        if (customUserId.isNotBlank()) {
                            result.retry()
                            return@callBy
                        }
                        ""
                    }
                    coreLifecycle.userIdCaptured()
                    coreLifecycle.automationUserIdCaptured(if (automationUserId.isEmpty()) {
                        AutomationUserIdState.EMPTY
                    } else {
                        AutomationUserIdState.VALUED
                    })
                    result.success()
                } else {
                    // A reply with success false is retried rather than treated as final.
                    result.retry()
                }
            },
            error = CaptureErrorHandler(result)
        )
    }

    fun updateCustomUserId(newCustomUserId: String? = null) {
        // For example, a stored "abc" with a null argument passes both checks and clears the
        // custom ID to empty.
        if (customUserId.isEmpty() && newCustomUserId.isNullOrEmpty()) return // Skip setting when both are Empty
        if (customUserId == newCustomUserId) return
        Mlog.debug(EVENT_TAG, "Updating customUserId", "New id" to newCustomUserId)
        customUserId = newCustomUserId ?: ""
        // A new custom ID invalidates the automation ID. The cleared value makes checkUserIdStatus
        // schedule a fresh capture.
        automationUserId = ""
        coreLifecycle.automationUserIdCaptured(AutomationUserIdState.EMPTY)
        checkUserIdStatus()
    }

    /**
     * A failed call is logged and becomes a task retry, not a final failure.
     */
    private class CaptureErrorHandler(private val result: TaskResult) : (Throwable) -> Unit {

        override fun invoke(throwable: Throwable) {
            Mlog.error(USER_TAG, "Error trying to fetch user id. Scheduling a retry", throwable)
            result.retry()
        }
    }

    private class UserIdListenerNotifier(
        private val userIdListener: UserIdListener,
        private val userIdProvider: UserIdProvider
    ) : () -> Unit {
        override fun invoke() {
            uiExecutor(UserIdListenerTask(userIdListener, userIdProvider))
        }
    }

    companion object {
        private const val EVENT_TAG = "Event"
        private const val USER_TAG = "User"
    }
}
