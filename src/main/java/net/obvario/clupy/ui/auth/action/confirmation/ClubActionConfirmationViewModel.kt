/*
 * Backs a confirmation dialog that deletes or replaces the club it reads from saved state. confirm
 * picks the action from actionType. Delete hands its outcome to result. Replace deletes first,
 * then fetches a new club and hands it, mapped to a ClubModel, to the error event; a failed delete
 * in replace goes to result instead. Both paths clear the session's club when the deleted id is
 * the current one.
 */
package net.obvario.clupy.ui.auth.action.confirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.SafeApiCall
import com.bravito.network.util.map
import com.jalvaren.obvario.model.event.SingleLiveEvent
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.ui.auth.action.ClubActionType
import unnamed.ClubEffectState
import unnamed.ClubService
import unnamed.PlayerMapper
import unnamed.Result2
import unnamed.Success
import unnamed.safeCall

class ClubActionConfirmationViewModel(
    private val service: ClubService,
    savedStateBundle: SavedStateHandle,
    private val clubSession: MyClub
) : ViewModel() {
    /**
     * Both values come from saved-state keys and may be null; confirm then runs nothing.
     */
    val club: ClubModel? = savedStateBundle.get("club")
    val actionType: ClubActionType? = savedStateBundle.get("action_type")

    private val _result = SingleLiveEvent<ClubEffectState<Any>>()
    val result = _result

    /**
     * Despite its name, this event carries the replacement club fetched by replace.
     */
    private val _error = SingleLiveEvent<ClubEffectState<ClubModel>>()
    val error = _error

    fun delete(clubId: Int) {
        viewModelScope.launch {
            SafeApiCall.dispatch(_result) { deleteClub(clubId) }
        }
    }

    /**
     * Null response data becomes Unit so a success always holds a non-null value.
     */
    private suspend fun deleteClub(clubId: Int): Result2<Any> {
        val result = SafeApiCall.unwrapData(safeCall { service.deleteClub(clubId) }).map { it ?: Unit }
        // The deleted club was the current one, so drop it from the session
        if (result is Success && clubSession.clubId == clubId) clubSession.club = null
        return result
    }

    fun replace(clubId: Int) {
        viewModelScope.launch {
            val deleteResponse = deleteClub(clubId)
            if (deleteResponse is Success) {
                SafeApiCall.dispatch(_error) {
                    val newClub = SafeApiCall.unwrapData(safeCall { service.getNewClub() })
                    // The !! throws if the new-club response arrives with null data.
                    SafeApiCall.mapResult(newClub) { PlayerMapper.toClubModel(it!!.detail) }
                }
            } else {
                // A failed delete during replace reaches result, the same event delete uses.
                SafeApiCall.postToLiveData(deleteResponse, _result)
            }
        }
    }

    /**
     * The dialog's confirm button: runs the action it was opened for on its club. Without a club
     * nothing runs.
     */
    fun confirm() {
        val clubId = club?.id ?: return
        when (actionType) {
            ClubActionType.DELETE -> delete(clubId)
            ClubActionType.REPLACE -> replace(clubId)
            else -> {}
        }
    }
}
