/*
 * A broadcast receiver dispatches each broadcast on its final mode field to a handler held in
 * target, and casts target to a different type per mode. The no-argument constructor fixes mode at
 * 5, the token-sync role: registerConnectivityListener subscribes this receiver to connectivity
 * changes, and the first broadcast seen while the device is connected starts a background sync,
 * unregisters the receiver and clears target. target must therefore hold a TokenSyncTask before
 * registration. The remaining cases forward the broadcast to their handler, and the default case
 * checks that a trigger-available action arrived before scheduling work.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The library roles that R8 merged into MultiPurposeReceiver: AppCompat's night-mode time change
 * (mode 0), Firebase Messaging's connectivity-triggered token sync (mode 5), the measurement
 * triggers receiver (default) and modes 1, 3 and 4, whose handlers are not in the tree. They stay
 * out of the build; MultiPurposeReceiver keeps the app's mode 2 (ConnectivityMonitor).
 */
public final class MultiPurposeReceiverLibraryCopies extends BroadcastReceiver {
    /**
     * mode is set only in the constructor and chooses the case in onReceive.
     */
    public final int mode;
    /**
     * The type of target must suit mode; mode 5 sets it to null after a sync, so a later broadcast
     * finds null and does nothing.
     */
    public Object target;

    /**
     * target must already be a TokenSyncTask; a null target throws NullPointerException when
     * messaging is read.
     */
    public void registerConnectivityListener() {
        // Logging happens only when debug level (3 is Log.DEBUG) is enabled for the
        // FirebaseMessaging tag.
        if (Log.isLoggable("FirebaseMessaging", 3)
                || Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((FirebaseMessaging) ((TokenSyncTask) this.target).messaging).b.registerReceiver(this, filter);
    }

    public MultiPurposeReceiverLibraryCopies() {
        this.mode = 5;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0: {
                ((androidx.appcompat.app.j) this.target).c();
                return;
            }
            case 1: {
                // These calls make a null context or intent throw NullPointerException before the
                // handler sees the intent.
                context.getClass();
                intent.getClass();
                ((IntentHandler) this.target).handle(intent);
                return;
            }
            case 3: {
                NetworkWatcher watcher = (NetworkWatcher) this.target;
                NetworkWatcher.EXECUTOR.execute(new WatcherTask(watcher, 2));
                return;
            }
            case 5: {
                TokenSyncTask task = (TokenSyncTask) this.target;
                // A null task means an earlier broadcast already synced; while the device is
                // offline the receiver stays registered and waits for the next change.
                if (task != null && task.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)
                            || Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    TokenSyncTask syncTask = (TokenSyncTask) this.target;
                    ((FirebaseMessaging) syncTask.messaging).getClass();
                    FirebaseMessaging.b(syncTask, 0L);
                    ((FirebaseMessaging) ((TokenSyncTask) this.target).messaging).b.unregisterReceiver(this);
                    this.target = null;
                }
                return;
            }
            case 4: {
                // A null intent is ignored instead of being passed to the handler.
                if (intent != null) {
                    ((MultiActionFunction) this.target).invoke(intent);
                }
                return;
            }
            default: {
                // The checks run in turn: a null intent, a null action or any other action only
                // logs a warning, and nothing is scheduled.
                ClubRequestMessage owner = (ClubRequestMessage) this.target;
                if (intent == null) {
                    Logger logger = owner.logger;
                    ClubRequestMessage.ensureInitialized(logger);
                    logger.warnings.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        Logger logger = owner.logger;
                        ClubRequestMessage.ensureInitialized(logger);
                        logger.warnings.log("App receiver called with null action");
                    } else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        Logger logger = owner.logger;
                        ClubRequestMessage.ensureInitialized(logger);
                        logger.warnings.log("App receiver called with unknown action");
                    } else if (zzpg.zza() && owner.config.isEnabled(null, FeatureFlags.TRIGGERS)) {
                        Logger logger = owner.logger;
                        ClubRequestMessage.ensureInitialized(logger);
                        logger.verbose.log("App receiver notified triggers are available");
                        Scheduler scheduler = owner.scheduler;
                        ClubRequestMessage.ensureInitialized(scheduler);
                        TaskRunnable task = new TaskRunnable(19);
                        task.owner = owner;
                        scheduler.post(task);
                    }
                }
                return;
            }
        }
    }
}
