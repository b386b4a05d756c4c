/*
 * Handles the accept and reject actions for a friendly match inbox message. On each broadcast it
 * injects its dependencies once from the generated app component, reads the message id and
 * optional notification id from the intent extras, and dismisses that notification. It then makes
 * the matching API call on the app coroutine scope and shows a toast for success or failure. The
 * injected fields must be set before onReceive reads any of them.
 */
package net.obvario.clupy.ui.inbox.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.obvario.clupy.MyClub
import net.obvario.clupy.R
import unnamed.AppComponentImpl
import unnamed.ClubService
import androidx.core.app.NotificationManagerCompat
import unnamed.Success
import com.bravito.network.util.safeApiCall as apiCall

class FriendlyMatchBroadcastReceiver : BroadcastReceiver() {

    /**
     * Volatile so a thread that skips the lock still sees a true value only after the fields are
     * assigned.
     */
    @Volatile
    private var initialized = false

    private val lock = Any()

    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var myClub: MyClub

    @Inject
    lateinit var api: ClubService

    override fun onReceive(context: Context, intent: Intent) {
        injectIfNeeded(context, intent)
        val clubId = myClub.getClubId()
        // Bundle.getLong returns 0 for a missing key, so a missing or non-positive id ends the
        // broadcast here with nothing done.
        val messageId = intent.extras?.getLong(KEY_MESSAGE_ID)?.takeIf { it > 0L } ?: return
        // A missing id gives 0, which is filtered out, so no cancel happens. The null tag only
        // matches a notification posted without a tag.
        val notifId = intent.extras?.getInt(KEY_NOTIF_ID)?.takeIf { it > 0 }
        notifId?.let { NotificationManagerCompat.from(context).cancel(null, it) }

        // The call runs on the app scope, so onReceive returns before the request finishes.
        appScope.launch {
            // Any other action does nothing beyond dismissing the notification.
            when (intent.action) {
                ACTION_ACCEPT -> {
                    val res = apiCall { api.acceptInboxMessage(clubId, messageId) }
                    if (res is Success) {
                        // Toasts are shown on the main thread.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.msg_accept_friendly_match),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Assets are refreshed only after an accept succeeds, and after its toast
                        // is queued.
                        myClub.updateAssets()
                    }

                    if (res !is Success) {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.err_general),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }

                ACTION_REJECT -> {
                    val res = apiCall { api.rejectInboxMessage(clubId, messageId) }
                    if (res is Success) {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.msg_reject_friendly_match),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    if (res !is Success) {
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.err_general),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    // Injects the dependencies from the generated component, only once.
    private fun injectIfNeeded(context: Context, intent: Intent) {
        // Double-checked locking: the unlocked check skips the lock on later broadcasts, and the
        // second check stops two threads from both injecting.
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    val component =
                        BroadcastReceiverComponentManager.generatedComponent(context) as AppComponentImpl

                    appScope = component.appScopeProvider.get() as CoroutineScope
                    myClub = component.myClubProvider.get() as MyClub
                    api = component.createApiService()

                    initialized = true
                }
            }
        }
    }

    /**
     * These are the extra keys and action strings that onReceive matches against.
     */
    private companion object {
        const val KEY_MESSAGE_ID = "messageId"
        const val KEY_NOTIF_ID = "notifId"
        const val ACTION_ACCEPT = "accept"
        const val ACTION_REJECT = "reject"
    }
}
