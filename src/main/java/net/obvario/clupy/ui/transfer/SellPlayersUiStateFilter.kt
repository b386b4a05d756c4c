package net.obvario.clupy.ui.transfer

import net.obvario.clupy.ui.transfer.sell.model.SellPlayerFilterType
import unnamed.ClubEffectState

/**
 * Pairs the players state with the selected filter type.
 */
internal class SellPlayersUiStateFilter {
    /**
     * Does no filtering itself; the pair is the input the reducer takes.
     */
    suspend operator fun invoke(
        state: ClubEffectState<*>,
        filterType: SellPlayerFilterType
    ) = state to filterType
}
