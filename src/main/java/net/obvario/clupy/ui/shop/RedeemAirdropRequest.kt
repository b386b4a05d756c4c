/*
 * Claims an airdrop, then unwraps and maps the response to an AirdropItem, returning that mapped
 * result.
 */
package net.obvario.clupy.ui.shop

import com.bravito.network.util.SafeApiCall
import net.obvario.clupy.dto.AirdropDto
import unnamed.Result2
import unnamed.Success
import unnamed.requestNoInternet

internal suspend fun ShopViewModel.requestAirdrop(
  id: Int,
): Result2<*> {
  val result = requestNoInternet {
    callAirdrop(id)
  }
  val dto = SafeApiCall.unwrapData<AirdropDto>(result)
  val airdrop = SafeApiCall.mapResult(dto) { mapAirdrop(it) }
  if (airdrop is Success) {
    val item = airdrop.data.item
    // Assets are refreshed only when a product item came back and is redeemable, while the shop is
    // reloaded on every successful claim.
    if (item != null && item.isRedeemable) {
      host.updateAssets()
    }
    fetch()
  }
  return airdrop
}
