/*
 * Checks the billing inventory for purchases that are still owned and finalizes each one as a
 * market purchase. It posts Cancelled when none are owned and no product is current. It posts a
 * Failure with code 100 when the inventory is not loaded.
 */
package com.jalvaren.obvario.controller.purchase

import unnamed.BillingHelper

internal suspend fun Purchaser.loadOwnedPurchases() {
    if (iabHelper.isInventoryLoaded()) {
        val gotPurchases = iabHelper.inventory.purchaseMap.keys.toList()
        "owned product: ${gotPurchases.joinToString()}"

        if (gotPurchases.isEmpty()) {
            if (currentProduct == null) {
                // Cancellation is only reported while no product is being purchased.
                purchaseState.postValue(PurchaseState.Cancelled.INSTANCE)
            }

        } else { // Handle the purchases that are still owned
            for (sku in gotPurchases) {
                finalizeMarketPurchase(BillingHelper.getPurchase(sku, iabHelper.inventory), true)
            }
        }
    } else {
        purchaseState.postValue(
            PurchaseState.Failure(
                100,
                "Failed to load purchases",
                null, null, true, 0
            )
        )
    }

    // Set on every path, after the inventory has been handled.
    purchaseInProgress = true
}
