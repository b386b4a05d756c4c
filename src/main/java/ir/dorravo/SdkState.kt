package ir.dorravo

import ir.dorravo.internal.MetrixConfig

/** The SDK's remote switches. */
class SdkSettings(private val config: MetrixConfig) {
    /** Whether the SDK sends anything (config "sdkEnabled"). */
    val isSdkEnabled get() = config.getBoolean("sdkEnabled", true)
}

/** What the app lets the SDK collect: device ids (IMEI, Android id, MAC) only when it allows. */
class PrivacyConfig(val deviceIdCollectionEnabled: Boolean = false)

/** Whether the server gave the user an automation id. */
enum class AutomationUserIdState { EMPTY, VALUED }

/** The stores whose install referrer the SDK waits for before sending. */
enum class DeviceStoreSourceType { GOOGLE_PLAY, CAFE_BAZAAR, MYKET }

/** Told the user's SDK id once it is known. */
fun interface UserIdListener {
    fun onUserIdReceived(userId: String)
}

/** Tells [listener] the user's id (on the main thread). */
internal class UserIdListenerTask(
    private val listener: UserIdListener,
    private val userIdProvider: UserIdProvider
) : () -> Unit {
    override fun invoke() = listener.onUserIdReceived(userIdProvider.userId)
}
