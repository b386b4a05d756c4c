/*
 * Fetches the shop, maps it to a management model, then marks affordable gyms.
 */
package net.obvario.clupy.ui.management

import unnamed.ClubManagementViewModel

import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapResponse
import unnamed.execute

/**
 * Affordability is set on the mapped model, so the mapping step must come before it.
 */
internal suspend fun ClubManagementViewModel.loadManagement() =
    execute { fetchShopItems() }
        .unwrapResponse()
        .mapResult { mapManagementItems(it) }
        .mapResult { response -> markAffordableGyms(response) }
