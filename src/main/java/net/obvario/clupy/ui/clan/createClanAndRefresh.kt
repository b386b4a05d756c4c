/*
 * Sends a clan creation request and, only on success, updates session assets, stores the new clan
 * and reloads the clan view, returning the result either way.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import net.obvario.clupy.dto.ClanDto
import unnamed.Result2
import unnamed.Success
import unnamed.executeRequest
import unnamed.toClanModel

internal suspend fun ClupyClanViewModel.createClanAndRefresh(clanName: String): Result2<ClanDto> {
    val result = unwrapData(executeRequest { createClanRequest(clanName) })
    if (result is Success) {
        session.updateAssets()

        // Data is read only after the Success check, where result is smart-cast.
        val clan = result.data
        session.clan = clan.toClanModel(session.clubId)

        fetchMyClan()
    }
    return result
}
