/*
 * Claims the airdrop with the given id for the host's club.
 */
package net.obvario.clupy.ui.shop

internal suspend fun ShopViewModel.callAirdrop(
  id: Int,
) = dataSource.claimAirdrop(host.clubId, id)
