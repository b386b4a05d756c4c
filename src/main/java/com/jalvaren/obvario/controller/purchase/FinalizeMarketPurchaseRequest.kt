/*
 * Sends a finished market purchase to the invoice manager and turns the result into purchase
 * state. Depending on the result, it consumes the product, posts success or posts failure code
 * 1007. On success, in-app products are consumed and other product types post success directly.
 * API errors and transport failures differ in the message shown and in whether the failure is
 * retryable.
 */
package com.jalvaren.obvario.controller.purchase

import app.bravito.cloopy.R
import unnamed.ApiError
import unnamed.Failure
import unnamed.PurchaseRequest
import unnamed.Success

internal suspend fun Purchaser.finalizeMarketPurchaseRequest(
    iabPurchase: PurchaseRequest,
    isMarketPurchase: Boolean
) {
    val sku = iabPurchase.sku
    when (val result = invoiceManager.submitPurchase(iabPurchase)) {
        is Success -> {
            // currentProduct is read twice, and when it is null the else branch runs, so the sku
            // is consumed.
            if (currentProduct != null && currentProduct!!.type != ProductType.InApp) {
                // Products other than in-app ones are not consumed, so the state is set to
                // success without consuming the product.
                postSuccess(isMarketPurchase)
            } else
                consumeProduct(sku, isMarketPurchase)
        }

        is ApiError -> {
            when (result.errorCode) {
                // 1002 takes the same path as an in-app success: the product is consumed and no
                // failure is posted.
                1002 -> {
                    consumeProduct(sku, isMarketPurchase)
                }

                1003 -> {
                    // Consuming here depends on the flag and passes true, whatever
                    // isMarketPurchase holds. The failure is posted either way and is not
                    // retryable.
                    if (consumeOnInvalidPayload) {
                        consumeProduct(sku, true)
                    }
                    postFailure(
                        code = 1007,
                        errorDetailMessage = "[Server Error - Submit] ${result.message}",
                        errorMessageToShow = result.message,
                        product = currentProduct,
                        isMarketPurchase = isMarketPurchase,
                        invoiceId = iabPurchase.invoiceId,
                        retryable = false
                    )
                }

                else -> postFailure(
                    code = 1007,
                    errorDetailMessage = "[Server Error - Submit] ${result.message}",
                    errorMessageToShow = result.message,
                    product = currentProduct,
                    isMarketPurchase = isMarketPurchase,
                    invoiceId = iabPurchase.invoiceId,
                    retryable = true
                )
            }
        }

        is Failure -> postFailure(
            code = 1007,
            errorDetailMessage = "[Server Error - Submit] ${result.exception.message}",
            errorMessageToShowId = R.string.internet_error,
            product = currentProduct,
            isMarketPurchase = isMarketPurchase,
            invoiceId = iabPurchase.invoiceId,
            retryable = true
        )
    }
}
