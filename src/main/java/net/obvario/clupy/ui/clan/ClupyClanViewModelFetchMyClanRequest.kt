/*
 * Asks the clan repository for the clan of the session's club, passing clubId; FetchMyClanLoad
 * runs it through withRequest.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.response.BaseResponse
import net.obvario.clupy.dto.ClanDto

internal class ClupyClanViewModelFetchMyClanRequest(private val viewModel: ClupyClanViewModel) :
    suspend () -> BaseResponse<ClanDto> {

    override suspend operator fun invoke(): BaseResponse<ClanDto> {
        return viewModel.clanRepository.getClubClans(viewModel.session.clubId)
    }
}
