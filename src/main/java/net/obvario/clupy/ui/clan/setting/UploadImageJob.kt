/*
 * Uploads the image at imagePath as the clan avatar or cover, chosen by the view model's
 * imageType. The upload result is then wrapped in UploadImageResult and passed to safeApiCall with
 * imageLiveEvent.
 */
package net.obvario.clupy.ui.clan.setting

import com.bravito.network.util.safeApiCall
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ClanSettingsViewModel
import unnamed.apiCall

internal class UploadImageJob(private val imagePath: String,
                              private val viewModel: ClanSettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = File(imagePath)
        val body = file.asRequestBody("image/*".toMediaType())
        // built but never sent
        "avatar".toRequestBody("text/plain".toMediaType())

        // 1: avatar, 2: cover
        when (viewModel.imageType) {
            // Any other imageType falls to the else branch and returns before any request is made
            // or imageLiveEvent is involved.
            1 -> apiCall(call = UploadAvatarCall(viewModel, file, body))
            2 -> apiCall(call = UploadCoverCall(viewModel, file, body))
            else -> return
        }.let { viewModel.imageLiveEvent safeApiCall UploadImageResult(it, viewModel) }
    }

}
