package net.obvario.clupy.ui.clubdetail.players

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.map
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import unnamed.ClubEffectState
import unnamed.PlayerMapper

/**
 * Loads the players of [PlayerListViewModel.club] into [PlayerListViewModel.mutablePlayers]: a
 * state in progress first, then the players or the error. A null list counts as empty.
 */
fun PlayerListViewModel.fetch() {
    viewModelScope.launch {
        mutablePlayers.postValue(ClubEffectState<Any>())
        val result = unwrapData(safeApiCall { repository.getClubPlayers(club.id) }).map { players ->
            players.orEmpty().filterNotNull().map(PlayerMapper::toPlayerModel)
        }
        mutablePlayers.postValue(result.toResource())
    }
}
