/*
 * LiveData that listens for connectivity-change broadcasts only while it has active observers. It
 * registers its receiver on the application context when first observed and unregisters it when
 * the last observer leaves.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import androidx.lifecycle.MutableLiveData;

public final class ConnectivityMonitor extends MutableLiveData {
    public final MultiPurposeReceiver connectivityReceiver;
    public final Context appContext;

    public ConnectivityMonitor() {
        this.connectivityReceiver = new MultiPurposeReceiver(this, 2);
        this.appContext = ApplicationContextKt.getApplicationContext();
    }

    @Override
    public final void onActive() {
        super.onActive();
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.appContext.registerReceiver(this.connectivityReceiver, intentFilter);
    }

    @Override
    public final void onInactive() {
        super.onInactive();
        // Relies on LiveData pairing this with onActive, since Android throws when unregistering a
        // receiver that is not registered.
        this.appContext.unregisterReceiver(this.connectivityReceiver);
    }
}
