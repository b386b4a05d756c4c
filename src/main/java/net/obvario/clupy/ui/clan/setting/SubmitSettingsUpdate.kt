/*
 * Sends the clan settings update to the club service. The club id and clan id are read from the
 * view model's myClub each time invoke runs, so they match whichever club is current at that
 * moment.
 */
package net.obvario.clupy.ui.clan.setting

import com.bravito.network.response.BaseResponse
import unnamed.ClanSettingsViewModel
import unnamed.SuspendResult

internal class SubmitSettingsUpdate(private val viewModel: ClanSettingsViewModel,
                                    private val isPublic: Boolean,
                                    private val clanType: Int,
                                    private val clanName: String?) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> = viewModel.clubService.updateClanSettings(
            viewModel.myClub.clubId,
            viewModel.myClub.getClanId(),
            clanType,
            // the service gets the negated flag as 1 or 0
            if (isPublic) 0 else 1,
            clanName
    )
}
