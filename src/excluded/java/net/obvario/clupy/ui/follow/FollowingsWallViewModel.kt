package net.obvario.clupy.ui.follow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravito.network.util.SafeApiCall
import kotlinx.coroutines.launch
import net.obvario.clupy.model.Chat
import net.obvario.clupy.model.WallPayload
import unnamed.ClubService
import androidx.lifecycle.MutableLiveData
import unnamed.Result2
import unnamed.Success
import unnamed.apiCall
import unnamed.toInboxMessage

class FollowingsWallViewModel(
    private val repository: ClubService,
    private val session: Session,
    private val gson: Gson,
    private val reportRepository: ReportRepository,
    val postsLive: MutableLiveData<Result2<List<Chat>>>,
) : ViewModel() {
    var postList = arrayListOf<Chat>()

    // "END" marks that the last page has already been loaded
    var nextPageToken: String? = null

    fun fetchWallPosts() {
        viewModelScope.launch {
            // Once the last page is loaded, later calls return without a request until
            // nextPageToken is reset.
            if (nextPageToken == "END") return@launch
            SafeApiCall.dispatch(postsLive) {
                val response = apiCall {
                    // A null token means the first page, which is read from the club's followed
                    // walls. Later pages are read by token.
                    nextPageToken?.let { token ->
                        repository.getChatsPage(token)
                    } ?: repository.getFollowedWalls(session.clubId)
                }
                val result = SafeApiCall.unwrapData(response)
                when (result) {
                    is Success -> {
                        // The token moves only on success, so a failed call retries the same page.
                        // A missing next URL ends paging.
                        nextPageToken = result.data.nextPageUrl ?: "END"
                    }
                    else -> {
                    } // do nothing
                }
                val wallChats = SafeApiCall.mapResult(result) { page ->
                    page.items?.mapNotNull {
                        val mappedMessage = it.toInboxMessage(session.clubId)
                        // Messages that do not map to a Chat are dropped, and null items give an
                        // empty page.
                        if (mappedMessage is Chat) {
                            mappedMessage.copy(
                                payload = it.payload?.let { payloadJson ->
                                    gson.fromJson<WallPayload>(
                                        payloadJson,
                                        object : TypeToken<WallPayload>() {}.type
                                    )
                                },
                                isMine = reportRepository.isMine(mappedMessage.sender.id)
                            )
                        } else null
                    } ?: listOf()
                }
                when (wallChats) {
                    is Success -> {
                        // Pages add to postList and are never cleared here.
                        postList.addAll(wallChats.data)
                    }
                    else -> {
                    } // do nothing
                }
                SafeApiCall.mapResult(wallChats) {
                    // Emits a copy of every loaded post, not only the new page.
                    postList.toList()
                }
            }
        }
    }
}
