/*
 * Starts a purchase by creating an invoice on the server and handing it to the chosen payment
 * gate. For Market that is the billing purchase flow, and for Direct it is the invoice URL.
 * Progress is posted before the invoice request, and any failure is posted with the product
 * attached.
 */
package com.jalvaren.obvario.controller.purchase

import android.app.Activity
import com.bravito.network.util.AuthorizationException
import app.bravito.cloopy.R
import com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate
import unnamed.ApiError
import unnamed.Failure
import unnamed.Success
import unnamed.openUrl

internal suspend fun Purchaser.purchaseInternal(product: Product, activity: Activity) {
    // Read once into locals so the check and the posts below use the same values.
    val iabHelper = iabHelper
    val purchaseState = purchaseState
    // With Market but no billing helper, it stops before any invoice is created.
    if (paymentGate == PaymentGate.Market && iabHelper == null) {
        purchaseState.postValue(PurchaseState.MarketNotAvailable(market))
        return
    }
    purchaseState.postValue(PurchaseState.Progress.INSTANCE)
    val createInvoice = invoiceManager.createInvoice(product)

    when (createInvoice) {
        is Success -> {
            val invoice = createInvoice.value

            when (paymentGate) {
                PaymentGate.Market -> {
                    // Nothing is posted after launching the flow, so Progress stays until
                    // something else updates the state.
                    when (product.type) {
                        ProductType.InApp -> iabHelper?.launchPurchaseFlow(
                            activity, invoice.getSku(), "inapp", invoice.getPayloadValue()
                        )
                        ProductType.Subs -> iabHelper?.launchPurchaseFlow(
                            activity, invoice.getSku(), "subs", invoice.getPayloadValue()
                        )
                    }
                }
                PaymentGate.Direct -> {
                    activity.openUrl(invoice.getUrl())
                    purchaseState.postValue(PurchaseState.PendForDirectPayment.INSTANCE)
                }
            }
        }
        is ApiError -> postFailure(
            code = 1005,
            errorDetailMessage = "[Server Error - Create Invoice] ${createInvoice.message}",
            errorMessageToShow = createInvoice.message,
            product = product,
            retryable = false,
        )
        is Failure -> {
            // An authorization failure is reported as a cancellation, not an error. Other
            // exceptions become the non-retryable failure 1003 with a resource message.
            if (createInvoice.exception is AuthorizationException) {
                purchaseState.postValue(PurchaseState.Cancelled.INSTANCE)
            } else postFailure(
                code = 1003,
                errorDetailMessage = "[Server Error - Create Invoice] ${createInvoice.exception.message}",
                errorMessageToShowId = R.string.create_invoice_error,
                product = product,
                retryable = false,
            )
        }
    }
}
