/*
 * Loads the store packages for the host's club from the data source.
 */
package net.obvario.clupy.ui.shop

internal suspend fun ShopViewModel.callShop() =
  dataSource.getStorePackages(host.clubId)
