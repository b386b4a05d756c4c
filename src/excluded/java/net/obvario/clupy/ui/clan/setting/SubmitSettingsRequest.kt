package net.obvario.clupy.ui.clan.setting

import com.bravito.network.response.BaseResponse
import unnamed.ClanSettingsViewModel
import unnamed.Success
import unnamed.SuspendResult
import unnamed.apiCall

internal class SubmitSettingsRequest(private val viewModel: ClanSettingsViewModel,
                                     private val isPublic: Boolean,
                                     private val clanType: Int,
                                     private val clanName: String?) : suspend () -> SuspendResult<BaseResponse> {
    override suspend fun invoke(): SuspendResult<BaseResponse> = apiCall(call = SubmitSettingsUpdate(viewModel, isPublic, clanType, clanName))
            .also {
                // Only a Success updates local state; any other result is returned unchanged and
                // leaves clanName and the clan untouched.
                it as? Success<BaseResponse>
                        ?: return@also

                viewModel.clanName = clanName
                // A null clanName keeps the current name, while type and visibility always take
                // the submitted values.
                viewModel.myClub.clan = viewModel.currentClan().copy(name = clanName ?: viewModel.currentClan().name,
                        clanType = clanType,
                        isPublic = isPublic)
                Unit
            }
}
