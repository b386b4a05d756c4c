/*
 * Extension functions on AcademySquadViewModel that call the academy endpoints of api, each scoped
 * to the club id from dependencies. fetchSquad launches its own coroutine in viewModelScope and
 * feeds the mapped result into mutableSquad. The other four are suspend functions that return
 * safeApiCall's result to the caller, and none of them reloads the squad.
 */
package net.obvario.clupy.ui.academy.squad

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.dispatch
import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import net.obvario.clupy.model.AcademyPlayerModel
import net.obvario.clupy.model.Assets
import net.obvario.clupy.model.PlayerModel
import unnamed.safeApiCall
import unnamed.toAcademyPlayerModel

// Loads the club's academy players and publishes them as models; a missing list becomes empty.
fun AcademySquadViewModel.fetchSquad() {
    viewModelScope.launch {
        mutableSquad.dispatch {
            safeApiCall { api.getAcademySquads(dependencies.clubId()) }
                .unwrapData()
                .mapResult { dto ->
                    dto.players?.map {
                        AcademyPlayerModel(
                            basePlayer = it.toAcademyPlayerModel(),
                            isPromoted = it.isPromoted ?: false,
                            remainingPromotingTime = it.remainingPromotingTime
                        )
                    }.orEmpty()
                }
        }
    }
}

suspend fun AcademySquadViewModel.fire(player: PlayerModel) =
    safeApiCall { api.fireAcademyPlayer(clubId = dependencies.clubId(), assetId = player.id) }

suspend fun AcademySquadViewModel.setPriceForAcademyPlayer(
    player: PlayerModel,
    price: Assets,
) = safeApiCall {
    // The coins and gems of the Assets go as separate price fields.
    api.suggestAcademyPlayerPrice(
        clubId = dependencies.clubId(),
        assetId = player.id,
        price = price.coins,
        gemsPrice = price.gems,
    )
}

/**
 * Withdraws the price suggestion that setPriceForAcademyPlayer made for the same player id.
 */
suspend fun AcademySquadViewModel.cancelSettingPriceForAcademyPlayer(player: PlayerModel) = safeApiCall {
    api.deleteAcademyPlayerPriceSuggestion(
        clubId = dependencies.clubId(),
        assetId = player.id,
    )
}

suspend fun AcademySquadViewModel.transferToClub(player: PlayerModel) = safeApiCall {
    // The same player.id is sent here as playerId, not as assetId like in the other calls.
    api.promoteAcademyPlayer(
        clubId = dependencies.clubId(),
        playerId = player.id,
    )
}
