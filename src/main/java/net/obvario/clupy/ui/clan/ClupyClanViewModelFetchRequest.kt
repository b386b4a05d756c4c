/*
 * Asks the clan repository for the top clans, a response whose TopClanDto may be null; FetchLoad
 * checks and maps it.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.response.BaseResponse
import net.obvario.clupy.dto.TopClanDto

internal class ClupyClanViewModelFetchRequest(private val viewModel: ClupyClanViewModel) :
    suspend () -> BaseResponse<TopClanDto?> {

    override suspend operator fun invoke(): BaseResponse<TopClanDto?> {
        return viewModel.clanRepository.getTopClans()
    }
}
