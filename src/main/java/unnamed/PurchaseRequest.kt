package unnamed

/**
 * A finished market purchase, sent to the server to verify the invoice it paid: the item (sku),
 * the market's purchase token (receipt) and the developer payload it was bought with, which is
 * the server invoice's payload (token; the invoice's id there).
 */
class PurchaseRequest(val sku: String, val receipt: String?, val token: String?) {
    /** The invoice the purchase paid, as the submit's failure names it. */
    val invoiceId: String? get() = token
}
