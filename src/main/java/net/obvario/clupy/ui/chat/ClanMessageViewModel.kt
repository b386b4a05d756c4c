/*
 * Accepts or rejects a pending join request for the session's club through the repository. Each
 * action posts a fresh ClubEffectState to its own live data before the call, then posts the call's
 * outcome as a resource.
 */
package net.obvario.clupy.ui.chat

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.map
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import net.obvario.clupy.model.ClanJoinRequest
import net.obvario.clupy.model.InboxMessage
import unnamed.ClubEffectState

/**
 * The request bodies of [ClanMessageViewModel]: accept or reject a join request to the session's
 * club, each action reporting through its own event.
 */
fun ClanMessageViewModel.launchAcceptRequest(message: InboxMessage) {
        viewModelScope.launch {
            mutableAcceptResult.postValue(ClubEffectState<Any>())
            // The message is cast to ClanJoinRequest for its id, so callers must pass only join
            // requests.
            val result = unwrapData(safeApiCall {
                    repository.acceptJoinClanRequest(session.clubId, (message as ClanJoinRequest).id)
            })
            // Null data is mapped to Unit, so a success with an empty body still carries a
            // non-null value.
            mutableAcceptResult.postValue(result.map { it ?: Unit }.toResource())
        }
}

fun ClanMessageViewModel.launchRejectRequest(message: InboxMessage) {
        viewModelScope.launch {
            // postValue is used because the update comes from a coroutine, and observers receive
            // the latest value on the main thread.
            mutableRejectResult.postValue(ClubEffectState<Any>())
            val result = unwrapData(safeApiCall {
                    repository.rejectJoinClanRequest(session.clubId, (message as ClanJoinRequest).id)
            })
            // The posted outcome mirrors the accept path, reporting on the reject event instead.
            mutableRejectResult.postValue(result.map { it ?: Unit }.toResource())
        }
}
