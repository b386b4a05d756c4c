package ir.bravito.billingBazi;

import java.util.Date;

import org.json.JSONObject;

/**
 * STAND-IN piece of the market billing library (ir.bravito.billingBazi; see
 * com.android.vending.billing.IInAppBillingService): a purchase as the market returns it, the JSON
 * purchase data and its signature. parseResponseData reads the JSON keys the market writes.
 */
public class PurchaseInfo {

    public final String responseData;
    public final String signature;

    public PurchaseInfo(String responseData, String signature) {
        this.responseData = responseData;
        this.signature = signature;
    }

    /** null when the purchase data is not JSON. */
    public ResponseData parseResponseData() {
        try {
            JSONObject json = new JSONObject(responseData);
            ResponseData data = new ResponseData();
            data.orderId = json.optString("orderId", null);
            data.packageName = json.optString("packageName", null);
            data.productId = json.optString("productId", null);
            long time = json.optLong("purchaseTime", 0L);
            data.purchaseTime = time != 0L ? new Date(time) : null;
            int state = json.optInt("purchaseState", 1);
            data.purchaseState = state >= 0 && state < PurchaseState.values().length ? PurchaseState.values()[state] : PurchaseState.Canceled;
            data.developerPayload = json.optString("developerPayload", null);
            data.purchaseToken = json.optString("purchaseToken", null);
            data.autoRenewing = json.optBoolean("autoRenewing");
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    public static class ResponseData {
        public String orderId;
        public String packageName;
        public String productId;
        public Date purchaseTime;
        public PurchaseState purchaseState;
        public String developerPayload;
        public String purchaseToken;
        public boolean autoRenewing;
    }
}
