package ir.dorravo.analytics

import android.util.Log
import ir.dorravo.internal.MetrixInternals
import unnamed.applicationContext

/**
 * The analytics SDK's entry as the app calls it. The SDK starts at the app's first call, with the
 * app's id from the manifest's meta-data; without one (this app's manifest names none) each call
 * takes the SDK's path for that state: it is logged and dropped, and nothing is sent to the SDK's
 * hosts. Started, events are queued and sent in parcels, and the user's custom id goes with them.
 */
object MetrixAnalytics {

    private fun notInitialized(call: String): Boolean {
        // Before the Application has set its context, there is no app to start the SDK for.
        val context = try {
            applicationContext
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        val initialized = context != null && MetrixInternals.initialize(context)
        if (!initialized) Log.w("Metrix", "Metrix is not initialized, $call was ignored")
        return !initialized
    }

    /** A custom event by its slug, with its attributes (the app's analytics, Reporters.secondary). */
    @JvmStatic
    fun newEvent(slug: String, attributes: Map<String, String>?) {
        if (notInitialized("newEvent")) return
        MetrixInternals.core().eventSender.trackCustomEvent(slug = slug, attributes = attributes)
    }

    object User {
        /** The app's own id for the user, attached to the user's events. */
        @JvmStatic
        fun setUserCustomId(customId: String) {
            if (notInitialized("setUserCustomId")) return
            MetrixInternals.core().userIdProvider.updateCustomUserId(customId)
        }

        @JvmStatic
        fun deleteUserCustomId() {
            if (notInitialized("deleteUserCustomId")) return
            MetrixInternals.core().userIdProvider.updateCustomUserId(null)
        }
    }
}
