/*
 * Asks the club service for the special players of the view model's own club, returning the
 * service result unchanged.
 */
package net.obvario.clupy.ui.transfer

import net.obvario.clupy.dto.SpecialPlayersDataDto
import unnamed.Result2

internal class FetchUltimatePlayersResponseBlock(private val viewModel: TransferViewModel) {

    suspend fun execute() =
        viewModel.clubService.getSpecialPlayers(viewModel.myClub.clubId)

}
