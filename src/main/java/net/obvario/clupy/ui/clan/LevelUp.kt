/*
 * Requests an upgrade of a clan facility, identified by its capacity, and refetches the clan after
 * a successful response.
 */
package net.obvario.clupy.ui.clan

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.safeApiCall
import kotlinx.coroutines.launch
import net.obvario.clupy.model.ClanFacility
import unnamed.ApiSuccess
import unnamed.apiCall

internal fun ClupyClanViewModel.levelUp(facility: ClanFacility) {
    viewModelScope.launch {
        safeApiCall(levelUpEvent) {
            val result = apiCall { clanRepository.upgradeClanFacility(session.getClanId(), facility.capacity, session.clubId) }
            if (result is ApiSuccess<*>) {
                // The clan is reloaded only on success; failed results skip the refresh.
                fetchMyClan()
            }
            result
        }
    }
}
