/*
 * Broadcast receiver whose behaviour is fixed by the mode given at construction. In mode 2, on
 * each broadcast that carries extras, it checks the active network and posts a connection status
 * to the monitor held in target.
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

import com.google.firebase.messaging.FirebaseMessaging;

import androidx.lifecycle.MutableLiveData;

/**
 * mode picks the handler in onReceive and fixes the type target must have; unlisted modes go to
 * the default branch.
 * (Its library modes stand in MultiPurposeReceiverLibraryCopies, outside the build.)
 */
public final class MultiPurposeReceiver extends BroadcastReceiver {
    public final int mode;
    /**
     * Not final, so it can be replaced after construction; mode 2 casts it to ConnectivityMonitor.
     */
    public Object target;

    public MultiPurposeReceiver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public MultiPurposeReceiver(Object target, boolean iAmLocalityReachable, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Only mode 2 has a case; any other mode returns without doing anything.
        switch (this.mode) {
            case 2: {
                // postValue hands each status to the main thread, so observers receive it later,
                // and only the latest pending value is kept.
                MutableLiveData status = (ConnectivityMonitor) this.target;
                // Broadcasts without extras are ignored and nothing is posted.
                if (intent.getExtras() != null) {
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    // Types 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI, but all
                    // three branches post true, so any connected or connecting network reports as
                    // connected.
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
                        // No active network, or one that is neither connected nor connecting,
                        // posts false.
                        status.postValue(new ConnectionStatus(false));
                    }
                }
                return;
            }
        }
    }
}
