/*
 * Uploads a clan avatar through the club service as a multipart part named "avatar", carrying the
 * file's name and the prepared request body.
 */
package net.obvario.clupy.ui.clan.setting

import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.ClanSettingsViewModel
import com.bravito.network.response.BaseResponse
import net.obvario.clupy.dto.ClanDto
import unnamed.SuspendResult

internal class UploadAvatarCall(private val viewModel: ClanSettingsViewModel,
                                private val file: File,
                                private val body: RequestBody) : suspend () -> BaseResponse<ClanDto?> {
    /**
     * The clan id comes first and the club id second here, the reverse of the order
     * updateClanSettings takes.
     */
    override suspend fun invoke(): BaseResponse<ClanDto?> = viewModel.clubService.changeClanAvatar(
            viewModel.currentClan().id,
            viewModel.myClub.clubId,
            MultipartBody.Part.createFormData("avatar", file.name, body)
    )
}
