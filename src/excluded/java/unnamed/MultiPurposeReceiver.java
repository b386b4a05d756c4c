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
 * mode picks the handler in onReceive and fixes the type target must have; unlisted modes go to
 * the default branch.
 */
public final class MultiPurposeReceiver extends BroadcastReceiver {
    public final int mode;
    public Object target;

    public MultiPurposeReceiver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * target must be a TokenSyncTask, as in mode 5.
     */
    public void registerConnectivityListener() {
        if (Log.isLoggable("FirebaseMessaging", 3)
                || Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((FirebaseMessaging) ((TokenSyncTask) this.target).messaging).b.registerReceiver(this, filter);
    }

    /**
     * Mode 5 with no target; broadcasts are ignored until target is set.
     */
    public MultiPurposeReceiver() {
        this.mode = 5;
    }

    /**
     * The boolean is not stored.
     */
    public MultiPurposeReceiver(Object target, boolean iAmLocalityReachable, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0: {
                ((androidx.appcompat.app.j) this.target).c();
                return;
            }
            case 1: {
                // A null context or intent throws before the handler runs.
                context.getClass();
                intent.getClass();
                ((IntentHandler) this.target).handle(intent);
                return;
            }
            case 3: {
                NetworkWatcher watcher = (NetworkWatcher) this.target;
                // The work goes to the shared executor instead of running on the receiving thread.
                NetworkWatcher.EXECUTOR.execute(new WatcherTask(watcher, 2));
                return;
            }
            case 5: {
                TokenSyncTask task = (TokenSyncTask) this.target;
                if (task != null && task.isDeviceConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)
                            || Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    // One-shot: after scheduling the sync with no delay, the receiver unregisters
                    // and clears target, so later broadcasts do nothing.
                    TokenSyncTask syncTask = (TokenSyncTask) this.target;
                    ((FirebaseMessaging) syncTask.messaging).getClass();
                    FirebaseMessaging.b(syncTask, 0L);
                    ((FirebaseMessaging) ((TokenSyncTask) this.target).messaging).b.unregisterReceiver(this);
                    this.target = null;
                }
                return;
            }
            case 4: {
                // A null intent is ignored.
                if (intent != null) {
                    ((MultiActionFunction) this.target).invoke(intent);
                }
                return;
            }
            case 2: {
                MutableValue status = (ConnectivityMonitor) this.target;
                // Broadcasts without extras change nothing.
                if (intent.getExtras() != null) {
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    // Every connected or connecting network type posts true; only a missing or
                    // disconnected network posts false.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                        int type = activeNetworkInfo.getType();
                        if (type != 0) {
                            if (type != 1) {
                                status.postValue(new ConnectionStatus(true));
                            } else {
                                status.postValue(new ConnectionStatus(true));
                            }
                        } else {
                            status.postValue(new ConnectionStatus(true));
                        }
                    } else {
                        status.postValue(new ConnectionStatus(false));
                    }
                }
                return;
            }
            default: {
                ClubRequestMessage owner = (ClubRequestMessage) this.target;
                // Null intents, null actions and unknown actions are only logged as warnings.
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
