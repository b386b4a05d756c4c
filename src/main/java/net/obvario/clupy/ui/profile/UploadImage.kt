/*
 * Uploads an avatar from a file path and posts the result to imageUploadState.
 */
package net.obvario.clupy.ui.profile

import com.bravito.network.util.SafeApiCall
import net.obvario.clupy.model.ClubModel
import unnamed.ClubEffectState
import unnamed.ProfileSettingViewModel

internal suspend fun ProfileSettingViewModel.uploadImage(path: String) {
    val liveData = imageUploadState
    liveData.setValue(ClubEffectState())
    val result = state.uploadAvatar(path)
    // Only the avatar is kept from the returned ClubModel, taken through getAvatar, before the
    // result is posted.
    val mappedResult = SafeApiCall.mapResult(result, ClubModel::getAvatar)
    SafeApiCall.postToLiveData(mappedResult, liveData)
}
