package net.obvario.clupy.ui.clubdetail

import android.content.Context
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.bravito.cloopy.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravito.network.Result
import com.bravito.network.response.BaseResponse
import com.bravito.network.util.toResult
import com.jalvaren.obvario.model.event.SingleLiveEvent
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.dto.ChatDto
import net.obvario.clupy.model.Chat
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.FriendlyMatch
import net.obvario.clupy.model.WallPayload
import net.obvario.clupy.ui.report.ClupyBlockManager
import unnamed.ClanSettingsView
import unnamed.ClubRequest
import unnamed.ClubService
import unnamed.SavedStateBundle
import unnamed.Success
import unnamed.safeCall
import unnamed.toInboxMessage

class ClubDetailViewModel @ViewModelInject constructor(
    savedStateBundle: SavedStateBundle,
    private val clubRepository: ClubService,
    private val userSession: MyClub,
    private val chatRepository: ClanSettingsView,
    private val gson: Gson,
    private val reportManager: ClupyBlockManager
) : ViewModel() {
    /**
     * The club id must be in the saved state, or this throws. It is read as Number so any numeric
     * type stored under the key converts.
     */
    val clubId = (savedStateBundle.get("club_id")!! as Number).toInt()
    val isOwnClub = clubId == userSession.clubId
    private val clubRequest = ClubRequest(clubId)
    var clubModel: ClubModel? = null
    private val _result = MutableLiveData<Result<ClubModel>>()
    val result = _result
    private val _messages = SingleLiveEvent<Result<ClubModel>>()
    val messages = _messages
    private val _wallError = SingleLiveEvent<Result<ClubModel>>()
    val wallError = _wallError

    // Friendly match data of the loaded club
    val resultState = result.map { resource ->
        resource.map { club -> club.dashboard as? FriendlyMatch }
    }
    /**
     * Both observers refetch the club. They are kept as fields so the same instances can be
     * removed in onCleared.
     */
    private val reportObserver = Observer<Any?> { fetch() }
    private val userObserver = Observer<Any?> { fetch() }

    init {
        if (isOwnClub) {
            // Only the user's own club follows session changes. observeForever has no lifecycle,
            // so this observer stays until onCleared removes it.
            userSession.clubLiveData.observeForever(userObserver)
        }
        // Block or report changes refetch every club, since blocked state can change what the club
        // shows.
        reportManager.syncEventView.observeForever(reportObserver)

        // Loading starts at construction, so observers get data without asking for it.
        fetch()
    }

    fun askFriendlyMatch(clubId: Int) {
        viewModelScope.launch {
            clubRequest.askFriendlyMatch(clubId)
        }
    }

    suspend fun deleteWallItem(chat: Chat): Result<BaseResponse> {
        return safeCall {
            clubRepository.deleteClubChat(clubId, chat.id)
        }.also {
            // On success the deleted item is dropped from the cached wall and the copy is
            // republished, so there is no refetch. If no club has loaded yet, nothing is posted.
            when (it) {
                is Success -> {
                    clubModel?.let {
                        clubModel = it.copy(
                            wall = it.wall?.filter { item -> item.id != chat.id }
                        )
                        _result.postValue(Result(clubModel!!))
                    }
                }
            }
        }.toResult()
    }

    fun fetch() {
        viewModelScope.launch {
            clubRequest.fetchClub(_result)
        }
    }

    fun sendWallPost(context: Context, title: String?, text: String?) {
        // Text is checked before title, so only the text error shows when both fail. Length counts
        // after trimming: "  ab " has 2 and is rejected.
        if (text.isNullOrBlank() || text.trim().length < 3) {
            _wallError.postValue(Result.error(context.getString(R.string.club_detail_wall_error_text)))
            return
        }
        if (title.isNullOrBlank() || title.trim().length < 3) {
            _wallError.postValue(Result.error(context.getString(R.string.club_detail_wall_error_title)))
            return
        }
        // The title travels in the payload map, and the text is sent separately.
        val payload = mapOf("title" to title)
        viewModelScope.launch {
            clubRequest.sendWallPost(text, payload)
        }
    }

    override fun onCleared() {
        userSession.clubLiveData.removeObserver(userObserver)
        reportManager.syncEventView.removeObserver(reportObserver)
    }

    companion object {
        private fun toChat(viewModel: ClubDetailViewModel, it: ChatDto): Chat? {
            val message = it.toInboxMessage(viewModel.userSession.clubId)
            // Messages that are not Chat give null. For a Chat, the JSON payload is parsed and
            // blocked state is taken from the sender id.
            if (message is Chat) {
                val payload = it.payload?.let { json ->
                    viewModel.gson.fromJson<WallPayload>(json, object : TypeToken<WallPayload>() {}.type)
                }
                return message.copy(
                    payload = payload,
                    isBlocked = viewModel.reportManager.isBlocked(message.sender.id)
                )
            }
            return null
        }
    }
}
