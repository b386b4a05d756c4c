package net.obvario.clupy.ui.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.safeApiCall
import com.jalvaren.obvario.model.event.SingleLiveEvent
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.ClanJoinRequest
import net.obvario.clupy.model.InboxMessage
import unnamed.ClubService
import unnamed.executeRequest

/**
 * Accepts or rejects join requests to the session's club, and each action reports through its own
 * event.
 */
class ClanMessageViewModel(
    private val repository: ClubService,
    private val session: MyClub,
    private val acceptResultEvent: SingleLiveEvent<Unit>,
    private val rejectResultEvent: SingleLiveEvent<Unit>,
) : ViewModel() {
    fun acceptRequest(message: InboxMessage) {
        // Runs in viewModelScope, so a pending request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            safeApiCall(acceptResultEvent) {
                executeRequest {
                    // Only a ClanJoinRequest may be passed here, because any other InboxMessage
                    // fails this cast.
                    repository.acceptJoinClanRequest(session.clubId, (message as ClanJoinRequest).id)
                }
            }
        }
    }

    fun rejectRequest(message: InboxMessage) {
        viewModelScope.launch {
            safeApiCall(rejectResultEvent) {
                executeRequest {
                    repository.rejectJoinClanRequest(session.clubId, (message as ClanJoinRequest).id)
                }
            }
        }
    }
}
