/*
 * Keeps the billing service handle, two preference-backed purchase caches (cache is the same
 * object as inAppPurchases) and an Inventory map. loadInventory reloads both caches, adds what
 * getPurchases reports owned, keyed by productId, then copies both caches into the inventory,
 * subscriptions last, so a subscription wins on a shared productId; a failing query is only
 * logged.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.IInAppBillingService;

import ir.bravito.billingBazi.PurchaseInfo;
import ir.bravito.billingBazi.TransactionDetails;

import java.util.HashMap;

/**
 * STAND-IN piece of the market billing library (see MarketBillingHelper): the connection to the
 * market's billing service and the purchase caches. BillingServiceConnection stores the service
 * here and starts BillingTask, which ends in onBillingInitialized or reportError.
 */
public abstract class BillingHelper {

    public final Context context;
    public final String packageName;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public IInAppBillingService billingService;
    public BillingServiceConnection serviceConnection;
    public final BillingCache inAppPurchases;
    public final BillingCache subscriptions;
    public final BillingCache cache;
    public final Inventory inventory = new Inventory();
    private boolean inventoryLoaded;

    protected BillingHelper(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.inAppPurchases = new BillingCache(context, prefsKey() + ".products.cache.v2_6");
        this.subscriptions = new BillingCache(context, prefsKey() + ".subscriptions.cache.v2_6");
        this.cache = inAppPurchases;
    }

    public final String prefsKey() {
        return packageName + "_preferences";
    }

    public boolean isInventoryLoaded() {
        return inventoryLoaded;
    }

    /**
     * Called by BillingTask once the service answered: the purchases the market reports owned are
     * cached by item (its productId), and the cached ones become the inventory.
     */
    void loadInventory() {
        inventory.purchaseMap.clear();
        inAppPurchases.reload();
        subscriptions.reload();
        loadOwned("inapp", inAppPurchases);
        loadOwned("subs", subscriptions);
        inventory.purchaseMap.putAll(inAppPurchases.entries);
        inventory.purchaseMap.putAll(subscriptions.entries);
        inventoryLoaded = true;
    }

    private void loadOwned(String type, BillingCache cache) {
        try {
            android.os.Bundle owned = billingService.getPurchases(3, packageName, type, null);
            if (owned == null || owned.getInt("RESPONSE_CODE") != 0) {
                return;
            }
            java.util.List<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            java.util.List<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            for (int i = 0; data != null && i < data.size(); i++) {
                PurchaseInfo info = new PurchaseInfo(data.get(i), signatures != null && i < signatures.size() ? signatures.get(i) : null);
                TransactionDetails details = new TransactionDetails(info);
                if (details.productId != null) {
                    cache.entries.put(details.productId, info);
                }
            }
            cache.flush();
        } catch (Exception e) {
            android.util.Log.e("<iabv3>", "Error in loadOwned", e);
        }
    }

    public abstract void onBillingInitialized();

    public abstract void reportError(int errorCode, Throwable error);

    public static TransactionDetails getPurchase(String sku, Inventory inventory) {
        PurchaseInfo info = inventory.purchaseMap.get(sku);
        return info != null ? new TransactionDetails(info) : null;
    }

    public static final class Inventory {
        public final HashMap<String, PurchaseInfo> purchaseMap = new HashMap<>();
    }
}
