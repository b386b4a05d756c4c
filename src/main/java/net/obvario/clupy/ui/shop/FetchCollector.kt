/*
 * Passes shopData and the shop request block to SafeApiCall.dispatch.
 */
package net.obvario.clupy.ui.shop

import com.bravito.network.util.SafeApiCall

internal suspend fun ShopViewModel.collectShop() {
  SafeApiCall.dispatch(shopData) {
    requestShop()
  }
}
