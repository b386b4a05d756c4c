/*
 * Loads the club's missions once at construction, keeps a private mutable copy and publishes
 * read-only snapshots of it. redeem calls the inbox API and reports the outcome through a
 * single-shot event. Only a successful call removes the mission locally, republishes the list and
 * asks the source to refresh.
 */
package net.obvario.clupy.ui.mission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.bravito.network.Result
import com.bravito.network.response.BaseResponse
import com.bravito.network.util.runWithLoading
import com.jalvaren.obvario.model.event.SingleLiveEvent
import common.safeCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.obvario.clupy.model.ClupyMission
import remote.ClubInboxApi
import result.ApiSuccess

@HiltViewModel
internal class ClupyMissionsViewModel @Inject constructor(
    private val api: ClubInboxApi,
    private val clubSource: ClubSource,
) : ViewModel() {

    /**
     * Removals on success change this copy, not the list returned by clubSource.
     */
    private val missions = clubSource.getMissions().toMutableList()

    private val _items = MutableLiveData<List<ClupyMission>>()
    val items: LiveData<List<ClupyMission>> = _items

    private val _redeemResult = SingleLiveEvent<Result<BaseResponse>>()
    val redeemResult: SingleLiveEvent<Result<BaseResponse>> = _redeemResult

    init {
        // Each published value is a new list, so the adapter receives a separate instance from the
        // mutable copy.
        _items.value = missions.toList()
    }

    fun redeem(row: ClupyMission) {
        viewModelScope.launch {
            _redeemResult.runWithLoading {
                // The club id is read from the source at call time, and the mission id is sent as
                // buffId.
                safeCall { api.redeemMission(clupId = clubSource.clubId(), buffId = row.id) }
                    .also {
                        // On failure the list is left unchanged and only the result event reports
                        // the error.
                        if (it is ApiSuccess) {
                            // If the row was already removed, this changes nothing, but the list
                            // is still republished.
                            missions.remove(row)
                            _items.value = missions.toList()
                            clubSource.refresh()
                        }
                    }
            }
        }
    }
}
