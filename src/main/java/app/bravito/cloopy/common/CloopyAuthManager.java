/*
 * Holds the signed-in Cloopy user in encrypted preferences and keeps this device's push token
 * registered. The constructor loads the stored user, runs registerDevice once, and subscribes it
 * to every FCM token change. As a Command, canExecute reports whether the stored user has a token,
 * and execute opens the auth fragment inside FragmentContainerActivity. updateUser is the write
 * path for the user.
 */
package app.bravito.cloopy.common;

import android.content.Context;
import android.content.Intent;

import app.bravito.cloopy.network.model.CloopyUser;
import app.bravito.cloopy.ui.auth.CloopyAuthFragment;

import com.bravito.base.FragmentContainerActivity;
import com.jalvaren.obvario.model.user.DeviceRegistrationHandler;
import com.jalvaren.obvario.model.user.FirebaseTokenManager;
import com.jalvaren.obvario.model.user.helper.DeviceCredentials;

import unnamed.CloopyApi;
import unnamed.Command;
import unnamed.PreferencesStore;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CloopyAuthManager extends Command implements DeviceRegistrationHandler {
   public final Context context;
   public final PreferencesStore preferences;
   public final FirebaseTokenManager tokenManager;
   public final CloopyApi appScope;
   public final CoroutineScope coroutineScope;
   /**
    * Computed once at construction from DeviceCredentials and kept as a string.
    */
   public final String deviceUuid;
   public CloopyUser user;

   public CloopyAuthManager(Context context1, PreferencesStore preferences, FirebaseTokenManager tokenManager, CloopyApi appScope, CoroutineScope coroutineScope) {
      context1.getClass();
      preferences.getClass();
      tokenManager.getClass();
      coroutineScope.getClass();
      this.context = context1;
      this.preferences = preferences;
      this.tokenManager = tokenManager;
      this.appScope = appScope;
      this.coroutineScope = coroutineScope;
      String deviceUuid = DeviceCredentials.getDeviceUuid(context1).toString();
      deviceUuid.getClass();
      this.deviceUuid = deviceUuid;
      user = (CloopyUser) preferences.readEncrypted(CloopyUser.class, "PREF_CLOOPY_APP_1");
      // Runs after every field is assigned, because registerDevice may hand this object to
      // launchRegisterDevice.
      registerDevice();
      tokenManager.addOnTokenChangeListener(newToken -> registerDevice());
   }

   @Override
   public final boolean canExecute() {
      CloopyUser user = this.user;
      // True only for a user with a non-null token; for example, a null user or a user whose token
      // is null both give false.
      return ( user != null ? user.getToken() : null) != null;
   }

   @Override
   public final void execute() {
      int id = FragmentContainerActivity.DEFAULT_ID_UNUSED;
      Context context = this.context;
      // Opens CloopyAuthFragment with no arguments, adding two intent flags before starting the
      // activity from the stored context.
      Intent intent = FragmentContainerActivity.fragmentIntent(context, CloopyAuthFragment.class, null).addFlags(65536);
      intent.getClass();
      Intent launchIntent = intent.addFlags(268435456);
      launchIntent.getClass();
      context.startActivity(launchIntent);
   }

   // Persists the user and runs the pending action once the user is cleared.
   public final void updateUser(CloopyUser user) {
      this.user = user;
      // The null case is written too, under the same preference key.
      preferences.writeEncrypted(user, "PREF_CLOOPY_APP_1");
      if (user == null) {
         Function0<Unit> action = target;
         if (action != null) {
            action.invoke();
         }
      }

   }

   /** Stores the signed-in user (the sign-in screen's name for updateUser). */
   public final void save(CloopyUser user) {
      updateUser(user);
   }

   @Override
   public final void registerDevice() {
      String fcmToken = this.tokenManager.getFcmToken();
      PreferencesStore preferences = this.preferences;
      // Nothing happens when Intrinsics.areEqual matches the current FCM token against the one stored under
      // PREF_CLOOPY_APP_2.
      if (!Intrinsics.areEqual(fcmToken, (String) preferences.readEncrypted(String.class, "PREF_CLOOPY_APP_2"))) {
         if (fcmToken != null) {
            CloopyUserDataRegisterDeviceKt.launchRegisterDevice(this, fcmToken);
         } else {
            preferences.remove("PREF_CLOOPY_APP_2");
         }
      }
   }
}
