/*
 * Passes dailyGiftEvent and the daily gift request block to SafeApiCall.dispatch.
 */
package net.obvario.clupy.ui.shop

import com.bravito.network.util.SafeApiCall

internal suspend fun ShopViewModel.collectDailyGift(
  id: Int,
) {
  SafeApiCall.dispatch(dailyGiftEvent) {
    requestDailyGift(id)
  }
}
