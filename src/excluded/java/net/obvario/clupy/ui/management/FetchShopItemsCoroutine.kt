package net.obvario.clupy.ui.management

/**
 * Shop items are always requested for myClub's own club id.
 */
internal suspend fun ClubManagementViewModel.fetchShopItems() = clubService.getShopItems(myClub.clubId)
