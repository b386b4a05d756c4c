package net.obvario.clupy.ui.clan.setting

import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody
import unnamed.ClanSettingsViewModel
import unnamed.SuspendResult

internal class UploadCoverCall(private val viewModel: ClanSettingsViewModel,
                               private val file: File,
                               private val body: RequestBody) : suspend () -> SuspendResult<*> {
    /**
     * Same as UploadAvatarCall, but sends the file as multipart field "cover" through
     * uploadClanCover instead.
     */
    override suspend fun invoke(): SuspendResult<*> = viewModel.clubService.uploadClanCover(
            viewModel.currentClan().id,
            viewModel.myClub.clubId,
            MultipartBody.Part.createFormData("cover", file.name, body)
    )
}
