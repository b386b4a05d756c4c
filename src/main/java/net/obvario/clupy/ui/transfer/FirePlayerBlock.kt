/*
 * Starts firing a player by passing a lambda that runs FirePlayerSellBlock to the view model's
 * sellEvent dispatch.
 */
package net.obvario.clupy.ui.transfer

import com.bravito.network.util.dispatch
import net.obvario.clupy.model.PlayerModel

internal class FirePlayerBlock(
    private val viewModel: TransferViewModel,
    private val player: PlayerModel,
) {
    suspend fun execute() {
        viewModel.sellEvent.dispatch { FirePlayerSellBlock(viewModel, player).execute() }
    }
}
