package unnamed;

/**
 * A payment service's handler of the payment-return link (the purchaser takes the set of them
 * and hands the link to the one for "/club/purchase/result"): ClubPaymentDeeplinkHandler.
 */
public interface DeepLinkHandler {
}
