/*
 * Redeems a package and, on success, refreshes host assets and reloads the shop through fetch
 * before returning the result.
 */
package net.obvario.clupy.ui.shop

import unnamed.Result2
import unnamed.Success
import unnamed.requestNoInternet

internal suspend fun ShopViewModel.requestPurchase(
  id: Int,
): Result2<*> {
  val result = requestNoInternet {
    callPurchase(id)
  }
  if (result is Success) {
    host.updateAssets()
    fetch()
  }
  return result
}
