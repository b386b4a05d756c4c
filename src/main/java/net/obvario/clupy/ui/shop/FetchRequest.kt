/*
 * Loads the shop and unwraps the response data. It then maps the data through mapShop and then
 * mapShopGroups, with each step passed through SafeApiCall.mapResult.
 */
package net.obvario.clupy.ui.shop

import com.bravito.network.util.SafeApiCall
import com.bravito.network.util.checkResult
import net.obvario.clupy.dto.ShopDto
import unnamed.Result2
import unnamed.requestNoInternet

internal suspend fun ShopViewModel.requestShop(): Result2<*> {
  val result = requestNoInternet {
    callShop()
  }

  val dto = SafeApiCall.unwrapData(result).checkResult()
  val model = SafeApiCall.mapResult(dto) { mapShop(it) }
  return SafeApiCall.mapResult(model) { mapShopGroups(it) }
}
