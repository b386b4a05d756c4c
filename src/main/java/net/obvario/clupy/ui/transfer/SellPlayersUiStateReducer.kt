/*
 * Reduces the players load state and the chosen sell filter into a new SellFilterState, filtering
 * the list and recounting only once loading has succeeded.
 */
package net.obvario.clupy.ui.transfer

import kotlin.Pair
import net.obvario.clupy.ui.transfer.sell.model.SellPlayerFilterType
import unnamed.ClubEffectState
import unnamed.SellFilterState
import net.obvario.clupy.model.PlayerModel
import unnamed.ResultState

/**
 * Reduces state to new value.
 */
internal class SellPlayersUiStateReducer {
    operator suspend fun invoke(
        uiState: SellFilterState,
        input: Pair<ClubEffectState<*>, SellPlayerFilterType>
    ): SellFilterState {
        val (myPlayers: ClubEffectState<*>, selectedFilterType) = input

        return if (myPlayers.status == ResultState.Success) {
            // Null data counts as an empty list, which gives zero for every count.
            @Suppress("UNCHECKED_CAST") val allPlayers = myPlayers.data as List<PlayerModel>? ?: emptyList()
            val filteredPlayers = when (selectedFilterType) {
                SellPlayerFilterType.ALL -> allPlayers
                // Sellable means canSold and not already listed, so a listed player counts only
                // under ON_TRANSFER.
                SellPlayerFilterType.SELLABLE -> allPlayers.filter { it.canSold() && !it.isForSale }
                SellPlayerFilterType.ON_TRANSFER -> allPlayers.filter { it.isForSale }
            }
            // Counts come from the full list, not the filtered one, so they don't change with the
            // filter; e.g. 5 players with 2 listed give total 5 and forSaleCount 2.
            val total = allPlayers.size
            val sellable = allPlayers.filter { it.canSold() && !it.isForSale }.count()
            val onTransfer = allPlayers.filter { it.isForSale }.count()

            SellFilterState(
                players = ClubEffectState(filteredPlayers),
                total = total,
                sellableCount = sellable,
                forSaleCount = onTransfer,
                filterType = selectedFilterType
            )
        } else {
            // Keep the previous counts and filter until the players are loaded.
            uiState.copy(players = myPlayers)
        }
    }
}
