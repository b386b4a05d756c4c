/*
 * Asks the repository to remove this club from its clan, and on success clears the session clan
 * and posts the empty-clan state.
 */
package net.obvario.clupy.ui.clan

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.safeApiCall
import kotlinx.coroutines.launch
import unnamed.ApiSuccess
import unnamed.ClanEmpty
import unnamed.ClubEffectState
import unnamed.apiCall

internal fun ClupyClanViewModel.leaveTheClan() {
    viewModelScope.launch {
        safeApiCall(leaveClanEvent) {
            val result = apiCall { clanRepository.leaveClanMember(session.getClanId(), session.clubId) }
            if (result is ApiSuccess<*>) {
                // Forget the local clan and show the empty state
                session.clan = null
                clanStateLiveData.postValue(ClubEffectState(ClanEmpty))
            }
            // The result is returned whether or not it succeeded, so failures still reach
            // safeApiCall as the block's value.
            result
        }
    }
}
