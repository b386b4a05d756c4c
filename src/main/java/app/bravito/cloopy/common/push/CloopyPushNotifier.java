/*
 * Sets up the notification channel and turns incoming Firebase messages into shown notifications.
 * The constructor creates a "general" channel group and channel on API 26 and above, and records
 * channel version 1 in preferences so later instances skip this step. handleMessage parses the
 * message's "json" entry with Gson, maps its type id to a ClupyNotificationType, and checks that
 * type's on/off preference. It resolves a title and description in the app locale's language, then
 * passes everything to launchShowNotification on the coroutine scope.
 */
package app.bravito.cloopy.common.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.core.content.ContextCompat;

import net.obvario.clupy.ClupyConstants.ClupyNotificationType;
import net.obvario.clupy.dto.ClupyNotificationDto;

import unnamed.ApplicationContextKt;
import unnamed.BundleFactory;
import unnamed.PreferencesStore;
import kotlinx.coroutines.CoroutineScope;

public final class CloopyPushNotifier {
   public final Context context;

   public final com.google.gson.Gson gson;
   public final PreferencesStore preferences;
   public final CoroutineScope coroutineScope;

   public CloopyPushNotifier(Context context, com.google.gson.Gson gson, PreferencesStore preferences, CoroutineScope coroutineScope) {
      context.getClass();
      gson.getClass();
      preferences.getClass();
      coroutineScope.getClass();
      this.context = context;
      this.gson = gson;
      this.preferences = preferences;
      this.coroutineScope = coroutineScope;
      SharedPreferences prefs = preferences.prefs;
      // Creates the default channel group and channel once per channel version.
      if (prefs.getInt("PREF_CHANNEL_VERSION", -1) != 1) {
         NotificationManager notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
         List channels = Collections.EMPTY_LIST;
         String groupId = "general";

         NotificationChannelGroup group;
         if (Build.VERSION.SDK_INT < 26) {
            group = null;
         } else {
            // Group and channel objects exist only from API 26, and the group description setter
            // is called only from API 28.
            group = new NotificationChannelGroup(groupId, null);

            if (!(Build.VERSION.SDK_INT < 28)) {
               group.setDescription(null);
            }

         }

         if (!(Build.VERSION.SDK_INT < 26)) {
            notifManager.createNotificationChannelGroup(group);
         }

         Uri soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
         AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
         NotificationChannel channel;
         if (Build.VERSION.SDK_INT < 26) {
            channel = null;
         } else {
            // The channel's name was lost with its builder's arguments: the id stands for it.
            channel = new NotificationChannel("general", "general", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(null);
            channel.setGroup(groupId);
            // Badge on, default notification sound with default audio attributes, and lights and
            // vibration both off.
            channel.setShowBadge(true);
            channel.setSound(soundUri, attributes);
            channel.enableLights(false);
            channel.setLightColor(0);
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
         }

         if (!(Build.VERSION.SDK_INT < 26)) {
            notifManager.createNotificationChannel(channel);
         }


         prefs.edit().putInt("PREF_CHANNEL_VERSION", 1).apply();
      }
   }

   public final void handleMessage(RemoteMessage message) {
      Map messageData = message.getData();
      messageData.getClass();
      // The payload is expected as a serialized AppNotification under the "json" data key.
      String json = (String) messageData.get("json");
      com.google.gson.Gson gson = this.gson;
      gson.getClass();
      Object obj = gson.fromJson(json, com.google.gson.reflect.TypeToken.get(AppNotification.class));
      AppNotification notification = (AppNotification) com.google.gson.internal.Primitives.wrap(AppNotification.class).cast(obj);

      ClupyNotificationDto data = notification.getData();
      Integer valueOf=null;
      if (data != null) {
        valueOf = data.getType();
      }


      // Linear search over the enum entries for a typeId equal to the payload type. A null data
      // object, a null type or no match all fall back to Default.
      List types = ClupyNotificationType.getEntries();
      Iterator iterator = types.iterator();

      ClupyNotificationType selectedType = null;
      while (iterator.hasNext()) {
         ClupyNotificationType type = (ClupyNotificationType) iterator.next();
         int typeId = type.typeId;
         if (valueOf != null && typeId == valueOf.intValue()) {
            selectedType = type;
            break;
         }
      }

      ClupyNotificationType notificationType = selectedType;
      if (selectedType == null) {
         notificationType = ClupyNotificationType.Default;
      }

      // Per-type switch that defaults to shown. For example, type 3 reads key "CLUB_PREF_NOTIF_3",
      // and a key that was never written counts as enabled.
      if (this.preferences.prefs.getBoolean("CLUB_PREF_NOTIF_" + notificationType.typeId, true)) {
         NotificationManager notificationManager = ContextCompat.getSystemService(this.context, NotificationManager.class);
         if (notificationManager != null) {
            int id = notification.getId();
            ClupyNotificationDto notificationData = notification.getData();
            // A notification is shown only when its data, localized title and localized
            // description are all present; otherwise the message is dropped without output.
            if (notificationData != null) {
               Context appContext = ApplicationContextKt.getApplicationContext();
               appContext.getClass();
               // The application context's locale language selects which localized title and
               // description are used.
               String language = BundleFactory.getLocale(appContext).getLanguage();
               language.getClass();
               String title = notification.getTitle(language);
               if (title != null) {
                  Context descriptionContext = ApplicationContextKt.getApplicationContext();
                  descriptionContext.getClass();
                  String descriptionLanguage = BundleFactory.getLocale(descriptionContext).getLanguage();
                  descriptionLanguage.getClass();
                  String description = notification.getDescription(descriptionLanguage);
                  if (description != null) {
                    ShowNotificationKt.launchShowNotification(this.coroutineScope, notificationData, this, title, description, id, notification, notificationManager);
                  }
               }
            }
         }
      }
   }
}
