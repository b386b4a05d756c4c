/*
 * Sends a buy request for the given player on behalf of the view model's club, returning the
 * service result unchanged.
 */
package net.obvario.clupy.ui.transfer

import net.obvario.clupy.model.PlayerModel
import unnamed.Result2

internal class PurchaseBlock(
    private val viewModel: TransferViewModel,
    private val player: PlayerModel,
) {
    suspend fun execute() = viewModel.clubService.buyPlayer(
        clubId = viewModel.myClub.clubId,
        playerId = player.id,
    )
}
