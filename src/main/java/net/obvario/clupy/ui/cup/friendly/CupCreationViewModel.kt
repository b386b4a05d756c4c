/*
 * Checks and sends a request to create a cup for the session's club, and exposes its progress as
 * observable state. createCup runs on the view model's coroutine scope: it rejects a blank name at
 * once, then wraps the guarded service call in createResult.dispatch. loading is derived from
 * createResult, so anything watching it follows the same request. A successful call refreshes the
 * session before the block returns its result.
 */
package net.obvario.clupy.ui.cup.friendly

import android.content.Context
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bravito.cloopy.R
import com.bravito.network.response.BaseResponse
import com.bravito.network.util.dispatch
import com.jalvaren.obvario.model.event.SingleLiveEvent
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.ClubEffectState
import unnamed.ClubService
import unnamed.ClubSession
import unnamed.getEventState
import unnamed.nullIfEmpty
import unnamed.safeApiCall
import unnamed.Success
import unnamed.id
import unnamed.loading

class CupCreationViewModel @ViewModelInject constructor(
    private val clubService: ClubService,
    private val clubSession: ClubSession
) : ViewModel() {

    //region Core

    private val createResult = SingleLiveEvent<ClubEffectState<BaseResponse<Any?>>>()
    /** The create request's state, which the form shows (its error, or the cup made). */
    val result: LiveData<ClubEffectState<BaseResponse<Any?>>> get() = createResult
    val messages = SingleLiveEvent<String>()
    val loading = createResult.getEventState { it.loading }


    //endregion

    //region Flow

    fun createCup(
        cupName: String?,
        description: String?,
        cupType: Int,
        context: Context
    ) {
        viewModelScope.launch {
            // A null or blank name never reaches the service; observers get a message state
            // instead, and the coroutine stops here.
            if (cupName.isNullOrBlank()) {
                createResult.value =
                    ClubEffectState.fromMessage(context.getString(R.string.cup_name_wrong_phrase))
                return@launch
            }

            val description = description.nullIfEmpty()

            createResult.dispatch {
                val result = safeApiCall {
                    clubService.createCup(clubSession.id(), cupName, cupType, description)
                }
                // A created cup changes the club, so reload the session data
                if (result is Success) {
                    // This runs inside the dispatched block, so the session is refreshed before
                    // the block hands back the success result.
                    clubSession.refresh()
                }
                result
            }
        }
    }

    //endregion
}
