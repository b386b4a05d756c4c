package net.obvario.clupy.ui.profile

import com.bravito.network.util.SafeApiCall
import unnamed.ClubEffectState
import unnamed.ProfileSettingViewModel
import unnamed.Success

internal suspend fun ProfileSettingViewModel.submitNickname(nick: String) =
        SafeApiCall.dispatchOnCall(nicknameSubmitState) {
            state.changeNickname(nick).also {
                // The club live data changes only on Success, so observers never see a rejected
                // nickname.
                if (it is Success) mutableClubLiveData.setValue(ClubEffectState(nick))
            }
        }
