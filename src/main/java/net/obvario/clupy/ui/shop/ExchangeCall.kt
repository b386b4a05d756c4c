/*
 * Sends the exchange request for one id, scoped to the host's club id.
 */
package net.obvario.clupy.ui.shop

internal suspend fun ShopViewModel.callExchange(
  id: Int,
) = dataSource.exchangeDiamonds(host.clubId, id)
