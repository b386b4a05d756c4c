/*
 * Passes airdropEvent and the airdrop request block to SafeApiCall.dispatch.
 */
package net.obvario.clupy.ui.shop

import com.bravito.network.util.SafeApiCall

internal suspend fun ShopViewModel.collectAirdrop(
  id: Int,
) {
  SafeApiCall.dispatch(airdropEvent) {
    requestAirdrop(id)
  }
}
