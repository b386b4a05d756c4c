package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.jalvaren.obvario.controller.purchase.Purchaser;

import ir.bravito.billingBazi.PurchaseInfo;
import ir.bravito.billingBazi.TransactionDetails;

/**
 * STAND-IN for the market billing helper (Myket / Bazaar in-app billing, API 3) that Purchaser and
 * PurchaseOverlayActivity drive. It binds to the market's billing service with the intent it is
 * given; on this host no market app answers it, and where one is registered it is the unpaid
 * market of IInAppBillingService. The purchase flow stores the payload as the real flow stores
 * it, then asks the market for its purchase screen: the unpaid market answers "user cancelled"
 * (response code 1), reported to the Purchaser. The purchase checks of the app (payload,
 * signature, server verify) are left as they are. Only the members the app calls.
 */
public class MarketBillingHelper extends BillingHelper {

    public static final int PURCHASE_REQUEST_CODE = 32459;
    public static final int RESPONSE_USER_CANCELED = 1;

    public final String publicKey;
    public final Purchaser purchaser;
    private final Intent bindIntent;

    public MarketBillingHelper(Context context, String publicKey, Purchaser purchaser, Intent bindIntent) {
        super(context);
        this.publicKey = publicKey;
        this.purchaser = purchaser;
        this.bindIntent = bindIntent;
    }

    public void bind() {
        serviceConnection = new BillingServiceConnection(this);
        try {
            if (!context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                reportError(115, null);
            }
        } catch (Exception e) {
            reportError(113, e);
        }
    }

    @Override
    public void onBillingInitialized() {
        if (purchaser != null) {
            purchaser.onBillingInitialized();
        }
    }

    @Override
    public void reportError(int errorCode, Throwable error) {
        if (purchaser != null) {
            handler.post(() -> purchaser.onPurchaseError(errorCode, error));
        }
    }

    /** type is "inapp" or "subs"; the payload is kept as "type:payload" for the result check. */
    public boolean launchPurchaseFlow(Activity activity, String sku, String type, String developerPayload) {
        if (billingService == null) {
            reportError(117, null);
            return false;
        }
        String purchasePayload = type + ":" + developerPayload;
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(prefsKey() + ".purchase.last.v2_6", purchasePayload)
                .apply();
        try {
            android.os.Bundle answer = billingService.getBuyIntent(3, packageName, sku, type, purchasePayload);
            int response = answer != null ? answer.getInt("RESPONSE_CODE") : RESPONSE_USER_CANCELED;
            PendingIntent buyIntent = answer != null ? answer.getParcelable("BUY_INTENT") : null;
            if (response == 0 && buyIntent != null) {
                activity.startIntentSenderForResult(buyIntent.getIntentSender(), PURCHASE_REQUEST_CODE, new Intent(), 0, 0, 0);
                return true;
            }
            reportError(response == 0 ? 110 : response, null);
        } catch (Exception e) {
            reportError(110, e);
        }
        return false;
    }

    public static TransactionDetails getTransactionDetails(String sku, BillingCache cache) {
        cache.ensureLoaded();
        PurchaseInfo info = cache.entries.get(sku);
        return info != null ? new TransactionDetails(info) : null;
    }
}
