/*
 * Uses the same redeemStorePackage call as package purchases, scoped to the host's club.
 */
package net.obvario.clupy.ui.shop

internal suspend fun ShopViewModel.callDailyGift(
  id: Int,
) = dataSource.redeemStorePackage(host.clubId, id)
