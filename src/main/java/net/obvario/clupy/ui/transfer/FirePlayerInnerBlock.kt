/*
 * Sends the fire request to the club service, using the view model's club id and the given
 * player's id.
 */
package net.obvario.clupy.ui.transfer

import net.obvario.clupy.model.PlayerModel
import unnamed.Result2

internal class FirePlayerInnerBlock(
    private val viewModel: TransferViewModel,
    private val player: PlayerModel,
) {
    suspend fun execute() = viewModel.clubService.firePlayer(
        clubId = viewModel.myClub.clubId,
        playerId = player.id,
    )
}
