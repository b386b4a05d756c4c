/*
 * Loads the club's inbox, turns each message record into an app model, and lets the club accept or
 * reject friendly match requests. Each public method launches a coroutine in viewModelScope and
 * runs its work inside observe with its own event: fetchEvent, acceptEvent or rejectEvent. Accept
 * and reject send the session's club id with the message id. They call reload only when the call
 * returns Success.
 */
package net.obvario.clupy.ui.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.mapBody
import com.bravito.network.util.observe
import com.bravito.network.util.unwrapResponse
import kotlinx.coroutines.launch
import mapper.toAssets
import mapper.toClubModel
import net.obvario.clupy.model.DeeplinkAction
import net.obvario.clupy.model.FriendlyMatchRequest
import net.obvario.clupy.model.InboxMessage
import net.obvario.clupy.model.InfoMessage
import request.safeApiCall
import state.Success

class ClubInboxViewModel : ViewModel() {

    /**
     * Requests the club's inbox messages and posts the result to [fetchEvent].
     */
    fun fetch() {
        viewModelScope.launch {
            observe(fetchEvent) {
                safeApiCall { api.getInbox(session.clubId()) }
                    .unwrapResponse()
                    .mapBody {
                        // Only info messages (0) and friendly match requests (1) are kept
                        it?.mapNotNull { dto ->
                            when (dto.type) {
                                // A prize, when present, is converted with toAssets(1, prize).
                                // Without one, the entrance price is converted a second time with
                                // toAssets(2, ...) instead.
                                1 -> FriendlyMatchRequest(
                                    dto.id,
                                    dto.createdAt,
                                    dto.body,
                                    false,
                                    toClubModel(dto.sender!!),
                                    toAssets(1, dto.entrancePrice),
                                    dto.prize?.let {
                                        toAssets(
                                            1,
                                            it
                                        )
                                    } ?: toAssets(2, dto.entrancePrice),
                                    dto.isAccepted,
                                    dto.isRejected
                                )

                                // Like type 1, this dereferences sender with !!, so a record of
                                // type 0 or 1 without a sender throws instead of being dropped.
                                0 -> InfoMessage(
                                    dto.id,
                                    dto.createdAt,
                                    dto.body,
                                    dto.actions?.map { action ->
                                        DeeplinkAction(
                                            action.label,
                                            action.deeplink
                                        )
                                    },
                                    false,
                                    toClubModel(dto.sender!!)
                                )

                                else -> null
                            }
                        } ?: emptyList()
                    }
            }
        }
    }

    fun acceptFriendlyMatch(message: InboxMessage) {
        viewModelScope.launch {
            observe(acceptEvent) {
                val result = safeApiCall { api.acceptFriendlyMatch(session.clubId(), message.id()) }
                // Any other result skips the reload and the session reset, but it is still handed
                // to acceptEvent below.
                if (result is Success<*>) {
                    // Refresh data
                    reload()

                    // This runs only after reload() has been called, and only on a successful
                    // accept.
                    session.reset()
                }
                // This is the lambda's value, so observe gets the raw API result whether or not it
                // succeeded.
                result
            }
        }
    }

    fun rejectFriendlyMatch(message: InboxMessage) {
        viewModelScope.launch {
            observe(rejectEvent) {
                val result = safeApiCall { api.rejectFriendlyMatch(session.clubId(), message.id()) }
                // Unlike accept, a successful reject calls reload() but does not reset the
                // session.
                if (result is Success<*>) {
                    reload()
                }
                result
            }
        }
    }
}
