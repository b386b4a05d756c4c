/*
 * Removes a member from the clan through withRequest and, only if the result is a Success, reloads
 * the session's clan with fetchMyClan.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.response.BaseResponse
import net.obvario.clupy.model.ClanMember
import unnamed.ApiResult
import unnamed.Success
import unnamed.withRequest

internal class ClupyClanViewModelKickOutLoad(
    private val viewModel: ClupyClanViewModel,
    private val member: ClanMember
) : suspend () -> ApiResult<BaseResponse<Any?>> {

    override suspend operator fun invoke(): ApiResult<BaseResponse<Any?>> {
        val result = withRequest(ClupyClanViewModelKickOutRequest(viewModel, member))
        if (result is Success<*>) {
            viewModel.fetchMyClan()
        }
        // The raw result is returned either way, for the caller to handle.
        return result
    }
}
