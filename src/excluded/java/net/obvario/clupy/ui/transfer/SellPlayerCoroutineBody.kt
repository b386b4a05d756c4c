/*
 * Sends one player's sell request through the view model's transfer service inside safeApiCall,
 * then converts the outcome with mapResult.
 */
package net.obvario.clupy.ui.transfer

import com.bravito.network.util.mapResult
import net.obvario.clupy.model.Currency
import net.obvario.clupy.model.PlayerModel
import unnamed.safeApiCall

/**
 * Performs selling request for player.
 */
internal class SellPlayerRequest(
    private val viewModel: TransferViewModel,
    private val playerModel: PlayerModel,
    private val currency: Currency,
    private val price: Float
) {
    suspend fun invoke() = safeApiCall {
        // The price is sent as Float.toString text, so 1500f becomes "1500.0".
        viewModel.transferService.sellPlayer(
            SellPlayerBody(
                playerId = playerModel.id,
                currency = currency.value,
                price = "$price"
            )
        )
    }.mapResult()
}
