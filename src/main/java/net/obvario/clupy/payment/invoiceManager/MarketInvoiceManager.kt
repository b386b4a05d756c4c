/*
 * Creates store-package invoices and verifies purchases through ClubService, wrapping each call in
 * safeApiCall. createInvoice sends the club id, invoice id, redirect URL, discount and gateway,
 * then maps the result into an InvoiceModel. Subclasses may override getRedirectUrl, which returns
 * null here.
 */
package net.obvario.clupy.payment.invoiceManager

import com.bravito.network.util.mapResult
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.unwrap
import com.jalvaren.obvario.controller.predictionChallenge.model.InvoiceModel
import com.jalvaren.obvario.controller.purchase.Product
import com.jalvaren.obvario.model.Package
import unnamed.ClubService
import unnamed.PurchaseRequest

open class MarketInvoiceManager(private val api: ClubService, private val discountId: Int?, private val clubId: Int) {

    open suspend fun createInvoice(product: Product) = safeApiCall {
        api.purchaseStorePackage(
            clubId,
            product.invoiceId.toString(),
            getRedirectUrl(),
            discountId,
            product.preferredGateway
        )
    }.unwrap().mapResult {
        // A missing productTitle becomes an empty title, and the response is asserted non-null
        // with !!.
        InvoiceModel(
            pack = Package(title = it!!.productTitle ?: "", sku = product.sku, realPrice = it.price),
            payload = it.payload,
            price = it.price,
            url =  it.redirectUrl
        )
    }

    open fun getRedirectUrl(): String? = null
    suspend fun submitPurchase(request: PurchaseRequest) = run {
        // sku, token and receipt must all be non-null, or IllegalArgumentException is thrown
        // before any network call.
        requireNotNull(request.sku)
        val token = requireNotNull(request.token)
        val receipt = requireNotNull(request.receipt)
        safeApiCall {
            api.verifyInvoice(token, receipt)
        }
    }
}
