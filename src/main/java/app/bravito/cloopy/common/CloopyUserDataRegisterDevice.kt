/*
 * Registers a device token through the manager's appScope, using safeApiCall, and writes the token
 * encrypted to preferences only when the result is a Success; the launching variant runs this in
 * the manager's coroutineScope.
 */
package app.bravito.cloopy.common

import com.bravito.network.util.safeApiCall
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Success

suspend fun CloopyAuthManager.registerDeviceIfNeeded(token: String) {
    val call = safeApiCall { appScope.registerDevice(token) }
    if (call is Success<*>) {
        preferences.writeEncrypted(token, "PREF_CLOOPY_APP_2")
    }
}

/** Registers the token in the manager's scope (CloopyAuthManager.registerDevice). */
fun CloopyAuthManager.launchRegisterDevice(token: String): Job =
    coroutineScope.launch { registerDeviceIfNeeded(token) }
