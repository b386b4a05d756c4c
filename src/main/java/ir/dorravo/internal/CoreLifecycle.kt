package ir.dorravo.internal

import ir.dorravo.AutomationUserIdState
import ir.dorravo.DeviceStoreSourceType
import ir.dorravo.utils.common.LifecycleState
import ir.dorravo.utils.common.MultiStepLifecycleState

/**
 * This class manages the different states of the Metrix SDK and allows
 * waiting till a specific state is reached.
 */
@Suppress("TooManyFunctions")
class CoreLifecycle {

    /**
     * The state that the SDK initialization process is started.
     */
    private val preInitState = LifecycleState()

    /**
     * The state that the SDK initialization process is completed.
     */
    private val postInitState = LifecycleState()

    /**
     * The state that user ids are retrieved/captured.
     */
    private val userIdState = LifecycleState()

    /**
     * The state that Automation User is retrieved/captured
     */
    private val automationUserIdState =
        MultiStepLifecycleState(AutomationUserIdState.values().map { it.name })

    /**
     * The state that referrer data is retrieved/captured
     */
    private val referrerState =
        MultiStepLifecycleState(DeviceStoreSourceType.values().map { it.name })

    /**
     * Is the [postInitState] state completed or not
     */
    val isPostInitComplete
        get() = postInitState.isCompleted

    /**
     * Should be called when [preInitState] state is completed.
     */
    internal fun preInitComplete() {
        // Actions passed to waitForPreInit depend on this call. Pre-init and post-init are
        // completed independently.
        preInitState.complete()
    }

    /**
     * Should be called when [postInitState] state is completed.
     */
    internal fun postInitComplete() {
        postInitState.complete()
    }

    /**
     * Should be called when UserIds are captured in this session.
     */
    internal fun userIdCaptured() {
        userIdState.complete()
    }

    /**
     * Should be called when referrer data of the given source is retrieved.
     */
    fun referrerDataRetrieved(sourceType: DeviceStoreSourceType) {
        // Step names are the DeviceStoreSourceType enum names, so completing one source leaves the
        // other sources' steps pending.
        referrerState.complete(sourceType.name)
    }

    /**
     * Should be called when Automation User is captured
     */
    internal fun automationUserIdCaptured(type: AutomationUserIdState) {
        // Steps are keyed by AutomationUserIdState names. Renaming a constant changes the key on
        // both the complete side and the wait side.
        automationUserIdState.complete(type.name)
    }

    /**
     * Conditionally waits until the [preInitState] state is completed, then runs [action].
     */
    fun waitForPreInit(action: () -> Unit) {
        preInitState.wait(action)
    }

    /**
     * Conditionally waits until the [postInitState] state is completed, then runs [action].
     */
    fun waitForPostInit(action: () -> Unit) {
        postInitState.wait(action)
    }

    /**
     * Conditionally waits until the user ids are captured.
     */
    fun waitForUserIdCapture(action: () -> Unit) {
        userIdState.wait(action)
    }

    /**
     * Conditionally waits until the referrer data is retrieved.
     */
    fun waitForReferrerData(sourceType: DeviceStoreSourceType? = null, action: () -> Unit) {
        // The type is matched by enum name against the steps built from
        // DeviceStoreSourceType.values(). A null type is forwarded as a null step name.
        referrerState.wait(sourceType?.name, action)
    }

    /**
     * Conditionally waits until the automation user id is captured.
     */
    fun waitForAutomationUserIdCapture(type: AutomationUserIdState? = null, action: () -> Unit) {
        // This uses the same name-keyed lookup as the referrer wait, but with
        // AutomationUserIdState steps.
        automationUserIdState.wait(type?.name, action)
    }

}
