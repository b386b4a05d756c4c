/*
 * Suspend function object that requests the club homepage for clubManager's current clubId;
 * FetchClubStateLambda passes it to execute.
 */
package net.obvario.clupy.ui.myclub

import com.bravito.network.response.BaseResponse
import net.obvario.clupy.dto.MyClubDto

internal class FetchClubLambda(
    private val viewModel: MyClubViewModel,
) : suspend () -> BaseResponse<MyClubDto> {
    override suspend fun invoke(): BaseResponse<MyClubDto> {
        return viewModel.networkClient.getClubHomepage(viewModel.clubManager.clubId)
    }
}
