/*
 * Loads clan clubs on IO, converts them to club models, then wraps each one as a checkable item.
 */
package net.obvario.clupy.ui.clan.cup.create

import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import unnamed.Success
import unnamed.withContextIO

suspend fun ClanCupCreationViewModel.fetchClubsBlock() = run {
    val clubsResult = withContextIO { loadClanClubs() }
        .unwrapData()
        .mapResult { it.toClubModels() }
    // Only a success appends to clubs; a non-success result passes through unchanged.
    if (clubsResult is Success) {
        clubs.addAll(clubsResult.data)
    }
    clubsResult.mapResult {
        toCheckableClubs(it)
    }
}
