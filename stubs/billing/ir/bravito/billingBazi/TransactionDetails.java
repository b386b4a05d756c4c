package ir.bravito.billingBazi;

/**
 * STAND-IN piece of the market billing library (see PurchaseInfo): the parts of one purchase the
 * app reads, taken from its purchase data.
 */
public class TransactionDetails {

    public final PurchaseInfo purchaseInfo;
    public final String productId;
    public final String orderId;
    public final String purchaseToken;

    public TransactionDetails(PurchaseInfo purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
        PurchaseInfo.ResponseData data = purchaseInfo.parseResponseData();
        this.productId = data != null ? data.productId : null;
        this.orderId = data != null ? data.orderId : null;
        this.purchaseToken = data != null ? data.purchaseToken : null;
    }
}
