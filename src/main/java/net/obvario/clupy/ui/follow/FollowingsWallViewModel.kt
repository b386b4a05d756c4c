/*
 * Loads the posts of the walls that the current club follows, page by page, and publishes the
 * growing list through LiveData. loadPosts resets the paging state when asked to refresh and then
 * calls fetchWallPosts, which runs at most one request at a time. The first page comes from
 * getFollowedWalls for session.clubId, and later pages come from getChats with the stored token.
 * Each page is mapped into Chat items and appended to postList, and postsLive then receives a copy
 * of the whole list.
 */
package net.obvario.clupy.ui.follow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravito.network.util.map
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.dto.ChatDto
import net.obvario.clupy.dto.ListHolder
import net.obvario.clupy.model.Chat
import net.obvario.clupy.model.WallPayload
import net.obvario.clupy.ui.report.ClupyBlockManager
import unnamed.ClubService
import androidx.lifecycle.MutableLiveData
import unnamed.ClubEffectState
import unnamed.PlayerMapper
import unnamed.Success

class FollowingsWallViewModel(
    private val repository: ClubService,
    private val session: MyClub,
    private val gson: Gson,
    private val reportRepository: ClupyBlockManager,
) : ViewModel() {
    val postsLive: MutableLiveData<ClubEffectState<List<Chat>>> = MutableLiveData()

    /** The posts of the followed clubs' walls, as [postsLive] under the name the wall page reads. */
    val posts: MutableLiveData<ClubEffectState<List<Chat>>> get() = postsLive

    /**
     * Holds every post loaded since the last refresh; observers get a toList copy rather than this
     * mutable list.
     */
    var postList = arrayListOf<Chat>()

    // "END" marks that the last page has already been loaded
    var nextPageToken: String? = null

    /**
     * Lets fetchWallPosts ignore calls made while a fetch is still running.
     */
    private var fetchJob: Job? = null

    /**
     * Loads the next page of posts; with [refresh] the list starts again from the first page.
     */
    fun loadPosts(refresh: Boolean) {
        if (refresh) {
            fetchJob?.cancel()
            nextPageToken = null
            postList.clear()
        }
        fetchWallPosts()
    }

    fun fetchWallPosts() {
        if (fetchJob?.isActive == true) return
        fetchJob = viewModelScope.launch {
            // The check runs inside the job, so after the last page a call only starts a job that
            // ends without posting any state.
            if (nextPageToken == "END") return@launch
            postsLive.postValue(ClubEffectState())
                val result = unwrapData(safeApiCall<ListHolder<ChatDto>?> {
                    // A stored token requests the following page; a null token means the first
                    // page.
                    nextPageToken?.let { token ->
                        @Suppress("UNCHECKED_CAST")
                        repository.getChats(token) as com.bravito.network.response.BaseResponse<ListHolder<ChatDto>?>
                    } ?: repository.getFollowedWalls(session.clubId)
                })
                when (result) {
                    is Success -> {
                        // A success without data or without a next URL sets "END". A failure
                        // leaves the token as it was, so the next call asks for the same page
                        // again.
                        nextPageToken = result.data?.nextPageUrl ?: "END"
                    }
                    else -> {
                    } // do nothing
                }
                val wallChats = result.map { page ->
                    page?.items?.mapNotNull {
                        // Mapped messages that are not a Chat become null and are dropped by
                        // mapNotNull.
                        val mappedMessage = PlayerMapper.toInboxMessage(it, session.clubId)
                        if (mappedMessage is Chat) {
                            // Adds the parsed WallPayload, or null when the item has no payload,
                            // and whether the sender is blocked.
                            Chat.copy(
                                mappedMessage,
                                it.payload?.let { payloadJson ->
                                    gson.fromJson<WallPayload>(
                                        payloadJson,
                                        object : TypeToken<WallPayload>() {}.type
                                    )
                                },
                                reportRepository.isBlocked(mappedMessage.sender.id),
                                0
                            )
                        } else null
                    } ?: listOf()
                }
                when (wallChats) {
                    is Success -> {
                        // Only a successful page is appended to postList.
                        postList.addAll(wallChats.data)
                    }
                    else -> {
                    } // do nothing
                }
                // Posts the full accumulated list, not only the newest page.
                postsLive.postValue(wallChats.map {
                    postList.toList()
                }.toResource())
        }
    }
}
