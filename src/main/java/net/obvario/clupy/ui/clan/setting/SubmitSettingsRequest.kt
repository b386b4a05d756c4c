package net.obvario.clupy.ui.clan.setting

import com.bravito.network.response.BaseResponse
import net.obvario.clupy.model.Clan
import unnamed.ClanSettingsViewModel
import unnamed.Success
import unnamed.SuspendResult
import unnamed.apiCall

internal class SubmitSettingsRequest(private val viewModel: ClanSettingsViewModel,
                                     private val isPublic: Boolean,
                                     private val clanType: Int,
                                     private val clanName: String?) : suspend () -> SuspendResult<BaseResponse<Any>> {
    override suspend fun invoke(): SuspendResult<BaseResponse<Any>> = apiCall(call = SubmitSettingsUpdate(viewModel, isPublic, clanType, clanName))
            .also {
                // Only a Success updates local state; any other result is returned unchanged and
                // leaves clanName and the clan untouched.
                it as? Success<*>
                        ?: return@also

                viewModel.clanName = clanName
                // A null clanName keeps the current name, while type and visibility always take
                // the submitted values.
                // 0x5F400 keeps the rank, members, facilities, role, messages, cups and achievements.
                viewModel.myClub.clan = Clan.copy(viewModel.currentClan(), clanName ?: viewModel.currentClan().name,
                        clanType, isPublic, 0, null, null, null, null, null, null, 0x5F400)
                Unit
            }
}
