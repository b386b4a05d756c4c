package net.obvario.clupy.ui.transfer

import com.bravito.network.util.dispatchTo
import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import unnamed.PlayerMapper
import unnamed.Success
import androidx.core.os.bundleOf
import unnamed.execute

// Loads the club's players into the sell state and reports how many are up for sale.
internal suspend fun TransferViewModel.fetchMyPlayersFlow() {
    dispatchTo(sellQuery) {
        execute { clubService.getTransfers(myClub.clubId) }
            .unwrapData()
            .mapResult { it.orEmpty().filterNotNull().map { PlayerMapper.toMatchPlayerModel(it, false) } }
            .also {
                if (it is Success) {
                    // Logged only on success, with the count of players marked for sale, e.g. 3 of
                    // 20.
                    eventTracker.logEvent(bundleOf("content" to it.data.count { it.isForSale }), "total_player_for_sale")
                }
            }
    }
}
