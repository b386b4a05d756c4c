/*
 * Requests the current club's shop items from clubService.
 */
package net.obvario.clupy.ui.management

import unnamed.ClubManagementViewModel

internal suspend fun ClubManagementViewModel.fetchShopItems() = clubService.getShop(myClub.clubId)
