/*
 * Backs the club detail screen: it reads the club id from saved state, loads the club through the
 * club service, then loads that club's wall posts from its chat topic and merges them into the
 * cached model, posting the model through result. Creating or deleting a wall post patches the
 * cached clubModel and reposts it instead of reloading. Outcomes of friendly-match asks and wall
 * sends go to the messages and wallError events. Session club changes (own club only) and report
 * manager events trigger a full reload, and onCleared detaches both observers.
 */
package net.obvario.clupy.ui.clubdetail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.bravito.cloopy.R
import com.bravito.network.response.BaseResponse
import com.bravito.network.util.map
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalvaren.obvario.model.event.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.dto.ChatDto
import net.obvario.clupy.dto.SendFriendlyMatchRequestDto
import net.obvario.clupy.model.Chat
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.FriendlyMatch
import net.obvario.clupy.model.WallPayload
import net.obvario.clupy.ui.report.ClupyBlockManager
import unnamed.ClanSettingsView
import unnamed.ClubEffectState
import unnamed.ClubService
import unnamed.PlayerMapper
import unnamed.Result2
import unnamed.Success

/**
 * The session and report manager are observed forever from init, so onCleared must run to detach
 * those observers.
 */
class ClubDetailViewModel(
    savedStateBundle: SavedStateHandle,
    private val clubRepository: ClubService,
    private val userSession: MyClub,
    private val chatRepository: ClanSettingsView,
    private val gson: Gson,
    private val reportManager: ClupyBlockManager
) : ViewModel() {
    /**
     * The id must be in saved state under club_id as a Number; a missing value fails at the !! and
     * a non-number at the cast, both while the ViewModel is built.
     */
    val clubId = (savedStateBundle.get<Any>("club_id")!! as Number).toInt()
    /**
     * Computed once; if the session's club id changes later, this value stays as it was.
     */
    val isOwnClub = clubId == userSession.clubId

    /** The same as [isOwnClub], under the names the overview page reads: only the own club edits its wall. */
    @JvmField
    val isMyClub = isOwnClub

    @JvmField
    val canEdit = isOwnClub

    /** The same as [isOwnClub], as the call the club detail dialog makes. */
    @JvmName("isOwnClubCall")
    fun isOwnClub(): Boolean = isOwnClub

    /** The club id to ask a friendly match of; the dialog opens the ask-friendly screen on it. */
    val friendlyRequest = SingleLiveEvent<Int>()

    fun requestFriendlyMatch() {
        // Emits this screen's club id, not the session's, so the receiver knows which club to ask.
        friendlyRequest.value = clubId
    }

    /** The wall of a club is the chat topic "club" followed by its id. */
    private val chatRoomId = "club$clubId"
    /**
     * Last loaded club, kept so wall loads, sends and deletes can patch it; it stays null until a
     * fetch succeeds, and while it is null those patches are skipped.
     */
    var clubModel: ClubModel? = null
    private val _result = MutableLiveData<ClubEffectState<ClubModel>>()
    val result = _result
    /**
     * Receives the outcome of askFriendlyMatch: an empty state while sending, then the mapped
     * result.
     */
    private val _messages = SingleLiveEvent<ClubEffectState<Any>>()
    val messages = _messages
    /**
     * Shares validation errors from sendWallPost with the sending state and the server's answer.
     */
    private val _wallError = SingleLiveEvent<ClubEffectState<Any>>()
    val wallError = _wallError

    // Friendly match data of the loaded club
    val resultState = result.map { resource ->
        ClubEffectState(resource.status, resource.data?.friendlyMatch, resource.message, resource.code)
    }
    /**
     * Both observers reload the whole club; they are kept as fields so onCleared removes the same
     * instances.
     */
    private val reportObserver = Observer<Any?> { fetch() }
    private val userObserver = Observer<Any?> { fetch() }

    init {
        // Only the own club follows session club changes.
        if (isOwnClub) {
            userSession.clubLiveData.observeForever(userObserver)
        }
        reportManager.syncEventView.observeForever(reportObserver)

        // Runs after the observers are attached; observeForever delivers an already set value at
        // once, which can start a second fetch.
        fetch()
    }

    fun askFriendlyMatch(targetClubId: Int) {
        viewModelScope.launch {
            // An empty state marks sending until the call's outcome replaces it.
            _messages.postValue(ClubEffectState())
                val result = safeApiCall {
                    clubRepository.sendFriendlyRequest(
                        userSession.clubId, SendFriendlyMatchRequestDto(clubId, targetClubId)
                    )
                }.also {
                    if (it is Success) {
                        // After a successful ask the session is refreshed; for the own club this
                        // can in turn trigger fetch through userObserver.
                        userSession.update()
                    }
                }
            // A null payload becomes Unit so the posted state carries non-null data.
            _messages.postValue(unwrapData(result).map { it ?: Unit }.toResource())
        }
    }

    /**
     * Returns the raw result so the caller handles failures; on success the post is removed
     * locally instead of reloading the wall.
     */
    suspend fun deleteWallItem(chat: Chat): Result2<BaseResponse<Any>> {
        return safeApiCall {
            clubRepository.deleteClubChat(clubId, chat.id)
        }.also {
            when (it) {
                is Success -> {
                    clubModel?.let {
                        // Every wall item with the deleted id is dropped; the cast expects each
                        // wall item to be a Chat.
                        clubModel = withWall(it, it.wall?.filter { item -> (item as Chat).id != chat.id })
                        _result.postValue(ClubEffectState(clubModel!!))
                    }
                }
                else -> {}
            }
        }
    }

    fun fetch() {
        viewModelScope.launch {
            // The empty state marks loading; resultState maps it too, with no friendly match.
            _result.postValue(ClubEffectState())
                val result = unwrapData(safeApiCall { clubRepository.getClub(clubId) })
                    .map { myClub -> PlayerMapper.toClubModel(myClub.detail) }
                    .also {
                        if (it is Success) {
                            clubModel = it.data
                            // The wall loads only after the club itself loaded, because its posts
                            // are merged into clubModel.
                            fetchWallComments()
                        }
                    }
            // A failed load posts the error but leaves the previous clubModel in place.
            _result.postValue(result.toResource())
        }
    }

    /** Loads the club again (the overview's refresh). */
    fun refresh() = fetch()

    /** The wall's retry: loads the wall posts again. */
    fun loadWall(refresh: Boolean) {
        fetchWallComments()
    }

    private fun fetchWallComments() {
        // Dispatched, not run at once: fetch() posts the club after starting this, and a wall
        // answered before this coroutine first suspended would be posted first and overwritten.
        viewModelScope.launch(Dispatchers.Main) {
            val result = unwrapData(safeApiCall { clubRepository.getChat(chatRoomId) })

            // On failure nothing is posted, so the screen keeps the club and wall it last showed.
            if (result is Success) {
                val chatDtoList = result.data?.items
                // Null entries and DTOs that toChat does not turn into a Chat are dropped.
                val chatList = chatDtoList?.mapNotNull { it?.let { dto -> toChat(this@ClubDetailViewModel, dto) } }
                // If no club is cached, the loaded wall is discarded.
                clubModel = clubModel?.let { withWall(it, chatList) }
                clubModel?.let { _result.postValue(ClubEffectState(it)) }
            }
        }
    }

    /** The wall post form: title and text as typed. */
    fun handleAction(context: Context, title: String?, text: String?) = sendWallPost(context, title, text)

    fun sendWallPost(context: Context, title: String?, text: String?) {
        // Text is checked before title, so one error shows at a time; for example "  ab " trims to
        // length 2 and is rejected.
        if (text.isNullOrBlank() || text.trim().length < 3) {
            _wallError.postValue(ClubEffectState.error(context.getString(R.string.club_detail_wall_error_text)))
            return
        }
        if (title.isNullOrBlank() || title.trim().length < 3) {
            _wallError.postValue(ClubEffectState.error(context.getString(R.string.club_detail_wall_error_title)))
            return
        }
        // Only the title goes into the JSON payload; the text is sent as the message itself.
        val payload = mapOf("title" to title)
        viewModelScope.launch {
            sendWallPost(text, payload)
        }
    }

    private suspend fun sendWallPost(text: String, params: Map<String, String?>) {
            // An empty state marks sending, replacing any earlier error on the same stream.
            _wallError.postValue(ClubEffectState())
                val result = unwrapData(safeApiCall {
                    clubRepository.sendChatMessage(
                        userSession.clubId, text, chatRoomId, gson.toJson(params)
                    )
                }).map { toChat(this, it) }
                    .also {
                        if (it is Success) {
                            it.data?.let { chat ->
                                val list = clubModel?.wall?.toMutableList()?.apply {
                                    add(0, chat)
                                }
                                clubModel = clubModel?.let { model -> withWall(model, list) }
                                clubModel?.let { _result.postValue(ClubEffectState(it)) }
                            }
                        }
                    }
            _wallError.postValue(result.map { it ?: Unit }.toResource())
    }

    /**
     * Observers added with observeForever are not tied to a lifecycle, so both are removed here;
     * removing userObserver when it was never added does nothing.
     */
    override fun onCleared() {
        userSession.clubLiveData.removeObserver(userObserver)
        reportManager.syncEventView.removeObserver(reportObserver)
    }

    companion object {
        /** A copy of [model] with [wall] as its wall; every other field is kept. */
        private fun withWall(model: ClubModel, wall: List<*>?): ClubModel =
            ClubModel.`copy$default`(model, null, 0, null, null, wall?.let { ArrayList(it) }, 4 or 16 or 32768 or 131072)

        /**
         * Returns null when the mapper does not produce a Chat; otherwise adds the parsed wall
         * payload and whether the report manager has blocked the sender.
         */
        private fun toChat(viewModel: ClubDetailViewModel, it: ChatDto): Chat? {
            val message = PlayerMapper.toInboxMessage(it, viewModel.userSession.clubId)
            if (message is Chat) {
                val payload = it.payload?.let { json ->
                    viewModel.gson.fromJson<WallPayload>(json, object : TypeToken<WallPayload>() {}.type)
                }
                // The blocked flag is read only when mapping; report manager events call fetch,
                // which reloads the wall and maps it again.
                return Chat.copy(message, payload, viewModel.reportManager.isBlocked(message.sender.id), 0)
            }
            return null
        }
    }
}
