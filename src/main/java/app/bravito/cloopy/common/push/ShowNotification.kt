/*
 * Builds and posts a push notification from a notification DTO. The public launcher starts a
 * coroutine in the given scope that runs the private builder. The builder sets the title, text,
 * colour and small icon, and attaches a content intent only when the deeplink parses. It adds
 * accept and reject broadcast buttons for type 1 and one view button per DTO action, then suspends
 * to load the large icon before notifying. The notification is posted under AppNotification.id,
 * while pushId keys the broadcast requests and travels as an extra.
 */
package app.bravito.cloopy.common.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import app.bravito.cloopy.R
import net.obvario.clupy.dto.ClupyNotificationDto
import net.obvario.clupy.ui.inbox.receiver.FriendlyMatchBroadcastReceiver
import unnamed.toNotificationText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
private const val PENDING_INTENT_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

private suspend fun showNotification(
    dto: ClupyNotificationDto,
    listener: CloopyPushNotifier,
    msgTitle: String,
    msgBody: String,
    pushId: Int,
    notification: AppNotification,
    notificationManager: NotificationManager,
) {
    val context = listener.context
    val deeplink = dto.deeplink
    // an unparsable deeplink leaves the notification without a content intent
    val deeplinkIntent = deeplink
        ?.let { runCatching { Uri.parse(it) }.getOrNull() }
        ?.let { Intent(Intent.ACTION_VIEW, it) }

    val contentPendingIntent = deeplinkIntent?.let {
        PendingIntent.getActivity(context, 0, it, PENDING_INTENT_FLAGS)
    }

    // Posted to the "general" channel; on Android 8 and later that channel must already exist for
    // the notification to appear.
    val builder = NotificationCompat.Builder(context, "general")
    builder.setContentTitle(toNotificationText(msgTitle))
    builder.setContentText(toNotificationText(msgBody))
    builder.setAutoCancel(true)
    builder.setColor(ContextCompat.getColor(context, R.color.club_green_dark))
    builder.setSmallIcon(R.drawable.ic_club_menu_filled)
    builder.setWhen(System.currentTimeMillis())

    // Only type 1 gets extra buttons; every other type falls through with just the DTO actions
    // below.
    when (dto.type) {
        // friendly match request: offer accept and reject buttons
        1 -> {
            val acceptIntent = Intent(context, FriendlyMatchBroadcastReceiver::class.java)
                .apply {
                    action = "accept"
                    putExtra("messageId", dto.id)
                    putExtra("notifId", pushId)
                }
            // Accept and reject share request code pushId but differ in action, so they stay
            // separate PendingIntents. FLAG_UPDATE_CURRENT makes a later push with the same pushId
            // overwrite their extras.
            val acceptPendingIntent =
                PendingIntent.getBroadcast(context,
                    pushId,
                    acceptIntent,
                    PENDING_INTENT_FLAGS)
            val acceptAction =
                NotificationCompat.Action(0, "تأیید", acceptPendingIntent)
            builder.addAction(acceptAction)

            val rejectIntent = Intent(context, FriendlyMatchBroadcastReceiver::class.java)
                .apply {
                    action = "reject"
                    putExtra("messageId", dto.id)
                    putExtra("notifId", pushId)
                }
            val rejectPendingIntent =
                PendingIntent.getBroadcast(context,
                    pushId,
                    rejectIntent,
                    PENDING_INTENT_FLAGS)
            val rejectAction =
                NotificationCompat.Action(0, "رد", rejectPendingIntent)
            builder.addAction(rejectAction)
        }
    }
    // Each action opens its own deeplink as a VIEW intent with request code 0; a null deeplink
    // yields an intent with no data.
    dto.actions?.forEach {
        val title = it.text
        val deeplink = it.deeplink
        val actionPendingIntent = PendingIntent.getActivity(context,
            0,
            Intent(Intent.ACTION_VIEW, deeplink?.toUri()),
            PENDING_INTENT_FLAGS)
        val action = NotificationCompat.Action(0, title, actionPendingIntent)
        builder.addAction(action)
    }

    // A null value here leaves the notification without a tap action.
    builder.setContentIntent(contentPendingIntent)
    // This suspends until the icon load finishes, so nothing is posted before it; a null bitmap
    // means no large icon.
    builder.setLargeIcon(loadBitmap(notification.icon, listener))
    // Reusing an id replaces any notification already shown under it.
    notificationManager.notify(notification.id, builder.build())
}

/**
 * CloopyPushNotifier starts the display through this: the notification is posted in its
 * coroutine scope, after the icon has loaded.
 */
fun launchShowNotification(
    scope: CoroutineScope,
    dto: ClupyNotificationDto,
    listener: CloopyPushNotifier,
    msgTitle: String,
    msgBody: String,
    pushId: Int,
    notification: AppNotification,
    notificationManager: NotificationManager,
): Job = scope.launch {
    showNotification(dto, listener, msgTitle, msgBody, pushId, notification, notificationManager)
}
