package unnamed

import androidx.lifecycle.LiveData

/**
 * A party waiting for the app settings: after a settings fetch, once [source] holds a value, each of
 * [callbacks] gets [payload], and only once ([isNotified]).
 */
open class AppSettingsObserver(
    val source: LiveData<*>,
    val payload: Any?,
    val callbacks: List<SettingsReadyCallback>,
) {
    var isNotified: Boolean = false
}

fun interface SettingsReadyCallback {
    fun onSettingsReady(payload: Any?)
}
