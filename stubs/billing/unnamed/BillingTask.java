package unnamed;

import android.os.AsyncTask;

/**
 * STAND-IN piece of the market billing library (see MarketBillingHelper): once the service is
 * connected, asks it whether in-app billing is supported, loads the owned purchases and tells the
 * helper; 101 (failed to initialize) when the market refuses.
 */
public final class BillingTask extends AsyncTask<Void, Void, Boolean> {

    private final BillingHelper helper;

    public BillingTask(BillingHelper helper) {
        this.helper = helper;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            return helper.billingService != null
                    && helper.billingService.isBillingSupported(3, helper.packageName, "inapp") == 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean supported) {
        if (supported) {
            helper.loadInventory();
            helper.onBillingInitialized();
        } else {
            helper.reportError(101, null);
        }
    }
}
