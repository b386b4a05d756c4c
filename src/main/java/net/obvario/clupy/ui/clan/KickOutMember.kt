/*
 * Starts a coroutine that runs a member kick-out load inside safeApiCall.
 */
package net.obvario.clupy.ui.clan

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.safeApiCall
import kotlinx.coroutines.launch
import net.obvario.clupy.model.ClanMember

internal fun ClupyClanViewModel.kickOutMember(member: ClanMember) {
    viewModelScope.launch {
        safeApiCall(kickOutMemberEvent) {
            // Builds the load for this view model and member, then invokes it at once.
            ClupyClanViewModelKickOutLoad(this@kickOutMember, member)()
        }
    }
}
