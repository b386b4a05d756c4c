/*
 * Redeems the daily gift, unwraps the ProductDto and maps it to a ShopItem, returning that mapped
 * result.
 */
package net.obvario.clupy.ui.shop

import com.bravito.network.util.SafeApiCall
import net.obvario.clupy.dto.ProductDto
import unnamed.Result2
import unnamed.Success
import unnamed.requestNoInternet

internal suspend fun ShopViewModel.requestDailyGift(
  id: Int,
): Result2<*> {
  return requestNoInternet {
    callDailyGift(id)
  }.let { result ->
    SafeApiCall.unwrapData<ProductDto>(result)
  }.let { result ->
    SafeApiCall.mapResult(result) { mapDailyGift(it) }
  }.also { result ->
    if (result is Success) {
      // Only a Success result reaches this point; it refreshes assets, clears the host's daily
      // gift flag, and then reloads the shop.
      host.updateAssets()
      host.dailyGiftLiveData.value = false
      fetch()
    }
  }
}
