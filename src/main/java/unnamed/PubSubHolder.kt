package unnamed

import android.content.Context
import com.bravito.setting.model.AppSettings
import com.google.gson.Gson
import com.jalvaren.obvario.model.user.helper.DeviceCredentials
import javax.inject.Provider

/**
 * What PushPalangWebSocket reads from the app: the Gson that parses push payloads, the push
 * repository that receives them, the device the socket names its user by and the remote settings
 * (its address, `pushpalang_url`).
 */
class PubSubHolder(
    val gson: Gson,
    val clupyPushHandler: LoggingHolder,
    val authManager: PubSubDevice,
    val settingsProvider: Provider<AppSettings?>,
)

/** The device's id, read as CloopyAuthManager reads it. */
class PubSubDevice(context: Context) {
    val deviceUuid: String = DeviceCredentials.getDeviceUuid(context).toString()
}
