/*
 * Asks clubService to buy the given gym for the current club.
 */
package net.obvario.clupy.ui.management

import unnamed.ClubManagementViewModel

import net.obvario.clupy.model.GymModel

internal suspend fun ClubManagementViewModel.purchaseGym(gym: GymModel) =
    clubService.buyGym(myClub.clubId, gym.id)
