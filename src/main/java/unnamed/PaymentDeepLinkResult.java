package unnamed;

/** The outcome the payment-return link carries (its "success" extra: 1 paid, else not). */
public final class PaymentDeepLinkResult {
    public final boolean success;

    public PaymentDeepLinkResult(boolean success) {
        this.success = success;
    }
}
