/*
 * Submits a nickname change through dispatchOnCall, which reports to nicknameSubmitState. A
 * successful change also pushes the new nickname into mutableClubLiveData.
 */
package net.obvario.clupy.ui.profile

import com.bravito.network.util.SafeApiCall
import com.bravito.network.response.BaseResponse
import unnamed.ClubEffectState
import unnamed.Result2
import unnamed.ProfileSettingViewModel
import unnamed.Success

internal suspend fun ProfileSettingViewModel.submitNickname(nick: String) =
        SafeApiCall.dispatchOnCall(nicknameSubmitState) {
            @Suppress("UNCHECKED_CAST")
            (state.changeNickname(nick) as Result2<BaseResponse<Any>>).also {
                // also returns the result unchanged, so dispatchOnCall still receives it.
                if (it is Success) mutableClubLiveData.setValue(ClubEffectState(nick))
            }
        }
