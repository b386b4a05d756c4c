/*
 * Runs a player sale through the view model inside apiDispatch on its message event. A Success
 * result starts fetchMyPlayers before the result is turned into an event, so the reload is
 * requested first.
 */
package net.obvario.clupy.ui.transfer

import com.bravito.network.util.apiDispatch
import com.bravito.network.util.mapToEvent
import net.obvario.clupy.model.Currency
import net.obvario.clupy.model.PlayerModel
import unnamed.Success
import unnamed.safeApiCall

/**
 * Performs selling request for player.
 */
internal class SellPlayerCoroutine(
    private val viewModel: TransferViewModel,
    private val playerModel: PlayerModel,
    private val currency: Currency,
    private val price: Float
) {
    suspend fun run() {
        viewModel.messageEvent.apiDispatch {
            safeApiCall { viewModel.sellPlayerRequest(playerModel, currency, price) }.let {

                // Refresh the own players once the sale went through.
                if (it is Success) {
                    viewModel.fetchMyPlayers()
                }

                // The payload is passed into the event unchanged.
                it.mapToEvent { data -> data }
            }
        }
    }
}
