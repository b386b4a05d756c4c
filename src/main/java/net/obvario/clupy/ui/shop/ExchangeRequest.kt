/*
 * Wraps the exchange call in requestNoInternet, refreshes host assets only when the result is
 * Success, and returns the result unchanged.
 */
package net.obvario.clupy.ui.shop

import unnamed.Result2
import unnamed.Success
import unnamed.requestNoInternet

internal suspend fun ShopViewModel.requestExchange(
  id: Int,
): Result2<*> {
  val result = requestNoInternet {
    callExchange(id)
  }
  if (result is Success) {
    host.updateAssets()
  }
  return result
}
