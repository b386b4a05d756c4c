/*
 * Asks clubService to buy the given stadium for the current club.
 */
package net.obvario.clupy.ui.management

import unnamed.ClubManagementViewModel

import net.obvario.clupy.model.StadiumModel

internal suspend fun ClubManagementViewModel.purchaseStadium(stadium: StadiumModel) =
    clubService.buyStadium(myClub.clubId, stadium.id)
