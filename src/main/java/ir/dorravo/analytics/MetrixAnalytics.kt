package ir.dorravo.analytics

import android.util.Log

/**
 * The analytics SDK's entry as the app calls it. Nothing in the app initializes the SDK (it has
 * no app id to start with), so each call takes the SDK's path for that state: it is logged and
 * dropped, and nothing is sent to the SDK's hosts.
 */
object MetrixAnalytics {

    @Volatile
    private var initialized = false

    private fun notInitialized(call: String): Boolean {
        if (!initialized) Log.w("Metrix", "Metrix is not initialized, $call was ignored")
        return !initialized
    }

    /** A custom event by its slug, with its attributes (the app's analytics, Reporters.secondary). */
    @JvmStatic
    fun newEvent(slug: String, attributes: Map<String, String>?) {
        if (notInitialized("newEvent")) return
    }

    object User {
        /** The app's own id for the user, attached to the user's events. */
        @JvmStatic
        fun setUserCustomId(customId: String) {
            if (notInitialized("setUserCustomId")) return
        }

        @JvmStatic
        fun deleteUserCustomId() {
            if (notInitialized("deleteUserCustomId")) return
        }
    }
}
