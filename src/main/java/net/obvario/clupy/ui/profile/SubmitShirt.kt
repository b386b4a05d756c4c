/*
 * Sends the chosen shirt through state.setShirt and posts the result to shirtState.
 */
package net.obvario.clupy.ui.profile

import com.bravito.network.util.SafeApiCall
import net.obvario.clupy.model.ShirtModel
import unnamed.ClubEffectState
import unnamed.ProfileSettingViewModel

internal suspend fun ProfileSettingViewModel.submitShirt(shirt: ShirtModel) {
    val liveData = shirtState
    // shirtState is reset before the request starts.
    liveData.setValue(ClubEffectState())
    val result = state.setShirt(shirt)
    SafeApiCall.postToLiveData(result, liveData)
}
