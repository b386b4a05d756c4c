/*
 * Before buying, waits for the market inventory to load when the payment gate is Market, then buys
 * only if a context is available.
 */
package com.jalvaren.obvario.controller.purchase

import com.jalvaren.obvario.controller.predictionChallenge.model.enums.PaymentGate
import com.jalvaren.obvario.utils.extension.retry

internal suspend fun Purchaser.purchaseWithDelay(product: Product) {
    if (paymentGate == PaymentGate.Market) {
        retry(times = 5, initialDelay = 1000, delay = 1000, factor = 2.0, onFailure = {},
            { paymentGate == PaymentGate.Market })
        { iabHelper.isInventoryLoaded() }
    }
    val context = context ?: return
    purchase(context, product)
}
