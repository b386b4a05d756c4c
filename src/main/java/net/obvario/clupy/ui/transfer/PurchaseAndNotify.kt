package net.obvario.clupy.ui.transfer

import com.bravito.network.util.dispatch
import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import net.obvario.clupy.model.PlayerModel
import unnamed.Success
import unnamed.safeApiCall

/**
 * Success data is mapped to Unit, so only the success-or-failure outcome is kept; a failure skips
 * the refresh and tracking.
 */
internal suspend fun TransferViewModel.purchaseAndNotify(player: PlayerModel) {
    this.navigationEvent.dispatch{
        safeApiCall { purchaseRequest(player) }
            .unwrapData()
            .mapResult { }
            .also {
                // on success refresh the club and report the purchase
                if (it is Success) {
                    myClub.update()
                    eventTracker.trackPlayerPurchased(player)
                    // The market and the club's players change with the purchase: both lists load again.
                    search()
                    fetchMyPlayers()
                }
        }
    }
}
