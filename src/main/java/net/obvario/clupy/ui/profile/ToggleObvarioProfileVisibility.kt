/*
 * Asks the backend to show or hide the profile and publishes the outcome to
 * profileVisibilityState.
 */
package net.obvario.clupy.ui.profile

import com.bravito.network.util.SafeApiCall
import unnamed.ProfileSettingViewModel

internal suspend fun ProfileSettingViewModel.toggleObvarioProfileVisibility(visible: Boolean) =
        SafeApiCall.dispatch(profileVisibilityState) {
            val result = state.showObvarioProfile(visible)
            // mapResult replaces the result's value with the requested flag.
            SafeApiCall.mapResult(result) { visible }
        }
