/*
 * Redeems the store package with the given id for the host's club.
 */
package net.obvario.clupy.ui.shop

internal suspend fun ShopViewModel.callPurchase(
  id: Int,
) = dataSource.redeemStorePackage(host.clubId, id)
