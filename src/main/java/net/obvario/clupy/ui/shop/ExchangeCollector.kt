/*
 * Passes exchangeEvent and the exchange request block to SafeApiCall.dispatch.
 */
package net.obvario.clupy.ui.shop

import com.bravito.network.util.SafeApiCall

internal suspend fun ShopViewModel.collectExchange(
  id: Int,
) {
  SafeApiCall.dispatch(exchangeEvent) {
    requestExchange(id)
  }
}
