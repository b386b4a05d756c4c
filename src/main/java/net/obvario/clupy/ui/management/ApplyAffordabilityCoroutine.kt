package net.obvario.clupy.ui.management

import unnamed.ClubManagementViewModel

import unnamed.ManagementModel

/**
 * Marks gyms in place and returns the model; null gyms are skipped.
 */
internal suspend fun ClubManagementViewModel.markAffordableGyms(response: ManagementModel) = response.apply {
    gyms?.forEach {
        // Affordable only when the club covers both parts of the price
        it.hasAffordability = it.price.coins <= myClub.getAssets().coins && it.price.gems <= myClub.getAssets().gems
    }
}
