package unnamed

import net.obvario.clupy.payment.invoiceManager.MarketInvoiceManager

/**
 * The invoice manager of the direct (bank gateway) payment: the market one, whose invoices send
 * the payment-return link as the callback, so the gateway comes back to the purchase overlay
 * (ClubPaymentDeeplinkHandler).
 */
class DirectInvoiceManager(api: ClubService, gateway: Int?, clubId: Int) : MarketInvoiceManager(api, gateway, clubId) {
    override fun getRedirectUrl(): String = "sportsapp://links.example/club/purchase/result"
}
