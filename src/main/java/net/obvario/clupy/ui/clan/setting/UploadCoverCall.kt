/*
 * Uploads a clan cover through the club service as a multipart part named "cover". Apart from the
 * part name and the service method, it matches the avatar upload and takes the same file and body.
 */
package net.obvario.clupy.ui.clan.setting

import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.ClanSettingsViewModel
import com.bravito.network.response.BaseResponse
import net.obvario.clupy.dto.ClanDto
import unnamed.SuspendResult

internal class UploadCoverCall(private val viewModel: ClanSettingsViewModel,
                               private val file: File,
                               private val body: RequestBody) : suspend () -> BaseResponse<ClanDto?> {
    override suspend fun invoke(): BaseResponse<ClanDto?> = viewModel.clubService.changeClanCover(
            viewModel.currentClan().id,
            viewModel.myClub.clubId,
            MultipartBody.Part.createFormData("cover", file.name, body)
    )
}
