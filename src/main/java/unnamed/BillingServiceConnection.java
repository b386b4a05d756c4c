/*
 * Keeps a BillingHelper's billingService field in step with the service binding. Connecting
 * converts the binder to IInAppBillingService, stores it and starts a new BillingTask;
 * disconnecting sets the field back to null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

public final class BillingServiceConnection implements ServiceConnection {
    public final BillingHelper helper;

    public BillingServiceConnection(BillingHelper billingHelper) {
        this.helper = billingHelper;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        IInAppBillingService service = IInAppBillingService.Stub.asInterface(iBinder);
        BillingHelper helper = this.helper;
        // Assigned before the task is created, so the helper passed to the task already holds the
        // service.
        helper.billingService = service;
        new BillingTask(helper).execute(new Void[0]);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        this.helper.billingService = null;
    }
}
