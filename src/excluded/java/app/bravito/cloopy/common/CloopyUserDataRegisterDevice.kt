package app.bravito.cloopy.common

import com.bravito.network.util.safeApiCall
import unnamed.Success

suspend fun CloopyAuthManager.registerDeviceIfNeeded(token: String) {
    val call = safeApiCall { appScope.registerDevice(token) }
    if (call is Success<*>) {
        // The token is saved only on Success; any other result leaves the preference unchanged.
        preferences.putString(token, "PREF_CLOOPY_APP_2")
    }
}
