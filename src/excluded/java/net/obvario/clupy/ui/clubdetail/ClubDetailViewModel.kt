package net.obvario.clupy.ui.clubdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.data
import com.bravito.network.util.dispatch
import com.bravito.network.util.mapResult
import kotlinx.coroutines.launch
import net.obvario.clupy.dto.SendFriendlyMatchRequestDto
import net.obvario.clupy.model.Chat
import unnamed.ClubEffectState
import unnamed.PlayerMapper
import unnamed.Success
import unnamed.safeApiCall

class ClubDetailViewModel : ViewModel() {

    fun askFriendlyMatch(targetClubId: Int) {
        viewModelScope.launch {
            mutableMessages.dispatch {
                safeApiCall {
                    clubRepository.sendFriendlyRequest(
                        userSession.clubId(), SendFriendlyMatchRequestDto(clubId, targetClubId)
                    )
                }.also {
                    if (it is Success) {
                        // The session is refreshed only when the friendly request succeeds.
                        userSession.refresh()
                    }
                }
            }
        }
    }

    /**
     * Returns the call result without changing the cached wall.
     */
    suspend fun deleteWallItem(chat: Chat) =
        safeApiCall { clubRepository.deleteClubChat(clubId, chat.id) }

    fun fetch() {
        viewModelScope.launch {
            mutableResult.dispatch {
                safeApiCall { clubRepository.getClub(clubId) }.data()
                    .mapResult { myClub -> PlayerMapper.toClubModel(myClub.detail) }
                    .also {
                        if (it is Success) {
                            clubModel = it.data
                            // The wall fetch starts only after clubModel is set, because
                            // fetchWallComments copies that model and posts nothing while it is
                            // null.
                            fetchWallComments()
                        }
                    }
            }
        }
    }

    private fun fetchWallComments() {
        viewModelScope.launch {
            val result = safeApiCall { clubRepository.getChat(clubRequest.chatRoomId) }.data()

            if (result is Success) {
                val chatDtoList = result.data.items
                // Chats whose toChat() returns null are dropped, and a null items list leaves the
                // wall null.
                val chatList = chatDtoList?.mapNotNull { it.toChat() }
                clubModel = clubModel?.copy(wall = chatList)
                clubModel?.let { mutableResult.postValue(ClubEffectState(it)) }
            }
        }
    }

    fun sendWallPost(text: String, params: Map<String, String?>) {
        viewModelScope.launch {
            mutableWallError.dispatch {
                safeApiCall {
                    clubRepository.sendChatMessage(
                        userSession.clubId(), text, clubRequest.chatRoomId, gson.toJson(params)
                    )
                }.data()
                    .also {
                        if (it is Success) {
                            it.data.toChat()?.let { chat ->
                                val list = clubModel?.wall?.toMutableList()?.apply {
                                    // The new post goes to index 0, so the wall stays newest
                                    // first. If the wall is null, the list is null and the post is
                                    // not shown.
                                    add(0, chat)
                                }
                                clubModel = clubModel?.copy(wall = list)
                                clubModel?.let { mutableResult.postValue(ClubEffectState(it)) }
                            }
                        }
                    }
            }
        }
    }
}
