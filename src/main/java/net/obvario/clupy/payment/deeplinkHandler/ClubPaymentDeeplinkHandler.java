package net.obvario.clupy.payment.deeplinkHandler;

import unnamed.DeepLinkHandler;

/**
 * The "club" service's handler of the payment-return link: the link opens the purchase overlay
 * (ClubPaymentDeeplinkHandler$DeeplinkIntents), whose purchaser reads its result.
 */
public final class ClubPaymentDeeplinkHandler implements DeepLinkHandler {
}
