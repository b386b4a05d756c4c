package net.obvario.clupy.ui.match.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.response.BaseResponse
import com.bravito.network.util.mapResult
import com.bravito.network.util.safeEmitApiCall
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import net.obvario.clupy.model.ClubMatchModel
import net.obvario.clupy.model.PreparationTask
import unnamed.ClubService
import androidx.lifecycle.MutableLiveData
import unnamed.PlayerMapper
import unnamed.Success
import unnamed.safeApiCall
import androidx.lifecycle.LiveData

class ClubMatchViewModel constructor(
    private val savedState: ClubService,
    private val repository: ClubMatchRepository,

    private val matchId: Int,
    private val isNextMatch: Boolean,

    private val mutableUiState: MutableLiveData<ClubMatchModel?>,
    private val mutableAnalysis: MutableLiveData<Any?>,
    private val mutableNavigation: MutableLiveData<BaseResponse?>
) : ViewModel() {
    // Expose the state holders as immutable LiveData objects.
    val uiState = mutableUiState.asLiveData()
    val navigation = mutableNavigation.asLiveData()
    val analysis = mutableAnalysis.asLiveData()

    private var match: ClubMatchModel? = null

    fun fetch() {
        viewModelScope.launch {
            mutableUiState.safeEmitApiCall {
                val result = safeApiCall { savedState.getMatch(matchId) }.unwrapData().mapResult {
                    PlayerMapper.toClubMatchModel(it, repository.makeFilter(), isNextMatch)
                }
                // Only a Success replaces the kept match, so a failed refresh leaves the previous
                // one in place.
                if (result is Success) match = result.data
                result
            }
        }
    }

    fun onTaskClick(task: PreparationTask) {
        viewModelScope.launch {
            mutableNavigation.safeEmitApiCall {
                safeApiCall {
                    savedState.prepareClub(repository.makeFilter(), task.action, task.id)
                }.also {
                    if (it is Success) {
                        // Invalidate before fetch() so the refetch's makeFilter() call runs after
                        // invalidation rather than before it.
                        repository.invalidate()
                        // fetch() starts its own coroutine, so this result reaches navigation
                        // without waiting for the match to reload.
                        fetch()
                    }
                }
            }
        }
    }

    fun requestAnalysis() {
        viewModelScope.launch {
            mutableAnalysis.safeEmitApiCall {
                safeApiCall {
                    savedState.analyzeMatch(matchId, repository.makeFilter())
                }.also {
                    // Only a successful analysis reloads; on failure the repository and uiState
                    // are left as they were.
                    if (it is Success) {
                        repository.invalidate()
                        fetch()
                    }
                }
            }
        }
    }
}
