/*
 * Sends a role change for the session's club in the given clan, reloading clan data on success.
 */
package net.obvario.clupy.ui.clan

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.safeApiCall
import kotlinx.coroutines.launch
import net.obvario.clupy.model.Clan
import unnamed.ApiSuccess
import unnamed.apiCall

internal fun ClupyClanViewModel.promoteClan(clan: Clan, role: String) {
    viewModelScope.launch {
        safeApiCall(promoteClanEvent) {
            // Uses the passed clan's id, not session.getClanId() as the leave and upgrade calls
            // do.
            val result = apiCall { clanRepository.promoteClanMember(clan.id, session.clubId, role) }
            if (result is ApiSuccess<*>) {
                fetchMyClan()
            }
            result
        }
    }
}
