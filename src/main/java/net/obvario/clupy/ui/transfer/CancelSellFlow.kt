package net.obvario.clupy.ui.transfer

import com.bravito.network.util.dispatchTo
import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import net.obvario.clupy.model.PlayerModel
import unnamed.Success
import unnamed.execute

// Publishes the cancel result to the dialog state and reloads the own players on success.
internal suspend fun TransferViewModel.cancelSellFlow(player: PlayerModel) {
    dispatchTo(dialogState) {
        execute { clubService.cancelTransfer(myClub.clubId, player.id) }
            .unwrapData()
            .mapResult { }
            .also {
                if (it is Success) {
                    // Runs inside the dispatched block, before the result is handed to
                    // dialogState.
                    fetchMyPlayers()
                }
            }
    }
}
