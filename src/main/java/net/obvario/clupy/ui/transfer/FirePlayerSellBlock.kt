/*
 * Runs the fire request through runInBackground and unwraps it. It refreshes the player list only
 * on Success, then maps the result through FirePlayerDoneBlock and returns it to the dispatch in
 * FirePlayerBlock.
 */
package net.obvario.clupy.ui.transfer

import com.bravito.network.util.mapResult
import com.bravito.network.util.unwrapData
import net.obvario.clupy.model.PlayerModel
import unnamed.Success
import unnamed.runInBackground

internal class FirePlayerSellBlock(
    private val viewModel: TransferViewModel,
    private val player: PlayerModel,
) {
    suspend fun execute() =
        runInBackground { FirePlayerInnerBlock(viewModel, player).execute() }
            .unwrapData()
            .also { result ->
                if (result is Success) {
                    // The list is refetched only after a successful fire; a failed request leaves
                    // it untouched.
                    viewModel.fetchMyPlayers()
                }
            }
            .mapResult { FirePlayerDoneBlock().execute() }
}
