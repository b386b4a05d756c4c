/*
 * Runnable with two behaviors, chosen by which constructor built it. Kind 0 configures the app's
 * notification delegate through NotificationManager and records the setup in the messaging
 * preferences. Its TaskCompletionSource is completed in a finally block, whatever happens. Kind 1
 * only forwards owner, observer and flag to Tb.a.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import io.appmetrica.analytics.impl.Tb;
import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

public final class NotificationDelegateRunnable implements Runnable {
	public final int kind;
	public final Object owner;
	public final boolean enabled;
	public final Object listener;

	/**
	 * Builds kind 0: owner is the Context and listener is the TaskCompletionSource to complete.
	 */
	public NotificationDelegateRunnable(Context context, boolean enabled, TaskCompletionSource taskCompletionSource) {
		this.kind = 0;
		this.owner = context;
		this.enabled = enabled;
		this.listener = taskCompletionSource;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		boolean enabled = this.enabled;
		Object listener = this.listener;
		Object owner = this.owner;
		switch (kind) {
			case 0: {
				Context context = (Context) owner;
				TaskCompletionSource source = (TaskCompletionSource) listener;
				try {
					// Work proceeds only when the calling uid equals the app's own uid; any other
					// caller just gets an error logged.
					if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
						Context applicationContext = context.getApplicationContext();
						// The application context is preferred, with a fall back to the given
						// context when it is null.
						SharedPreferences.Editor editor = (applicationContext == null ? context : applicationContext)
								.getSharedPreferences("com.google.firebase.messaging", 0).edit();
						// Records that delegate setup has run; apply writes in the background
						// without blocking.
						editor.putBoolean("proxy_notification_initialized", true);
						editor.apply();
						NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
						if (enabled) {
							NotificationDelegateApi.enableDelegate(notificationManager);
						} else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
							NotificationDelegateApi.clearDelegate(notificationManager);
						}
					} else {
						Log.e("FirebaseMessaging",
								"error configuring notification delegate for package " + context.getPackageName());
					}
				} finally {
					// Runs even when an exception escapes, so anyone waiting on the task is
					// released; the exception still propagates.
					source.trySetResult(null);
				}
				return;
			}
			default:
				Tb.a((Tb) owner, (LocationControllerObserver) listener, enabled);
				return;
		}
	}

	/**
	 * Builds kind 1: owner is the Tb and listener is the location observer.
	 */
	public NotificationDelegateRunnable(Tb tb, LocationControllerObserver locationControllerObserver, boolean z) {
		this.kind = 1;
		this.owner = tb;
		this.listener = locationControllerObserver;
		this.enabled = z;
	}
}
