/*
 * Unwraps a finished image upload result and, on success, rebuilds myClub's clan from the returned
 * ClanDto and publishes it to clanLiveData. The unwrapped result is returned either way.
 */
package net.obvario.clupy.ui.clan.setting

import com.bravito.network.util.unwrap
import net.obvario.clupy.dto.ClanDto
import com.bravito.network.response.BaseResponse
import unnamed.ClanSettingsViewModel
import unnamed.PlayerMapper
import unnamed.Success
import unnamed.SuspendResult

internal class UploadImageResult(private val result: SuspendResult<*>,
                                 private val viewModel: ClanSettingsViewModel) : suspend () -> SuspendResult<*> {
    override suspend fun invoke(): SuspendResult<*> {
        val r = (result as SuspendResult<BaseResponse<ClanDto?>>).unwrap()
        val myClub = viewModel.myClub
        if (r is Success<*>){
            r as Success<ClanDto?>
            // A success that carries a null ClanDto sets myClub.clan to null, and clanLiveData
            // then receives null.
            myClub.clan = r.data?.run { PlayerMapper.toClanModel(this, myClub.clubId) }
            viewModel.clanLiveData.value = myClub.clan
        }
        return r
    }
}
