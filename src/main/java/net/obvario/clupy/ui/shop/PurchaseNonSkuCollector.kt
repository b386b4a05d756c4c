/*
 * Passes purchaseEvent and the purchase request block to SafeApiCall.dispatch.
 */
package net.obvario.clupy.ui.shop

import com.bravito.network.util.SafeApiCall

internal suspend fun ShopViewModel.collectPurchase(
  id: Int,
) {
  SafeApiCall.dispatch(purchaseEvent) {
    requestPurchase(id)
  }
}
