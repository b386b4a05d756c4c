package net.obvario.clupy.ui.clan.cup.join

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.bravito.network.util.SafeApiCall
import unnamed.Success
import com.bravito.network.util.checkResult
import com.bravito.network.util.dispatchSafeApiCall
import com.bravito.network.util.map
import kotlinx.coroutines.launch
import net.obvario.clupy.model.ClubModel

/**
 * The repository and clanService must be assigned before fetch, accept or reject runs; reading
 * either before then throws UninitializedPropertyAccessException.
 */
class ClanCupJoinViewModel : ViewModel() {
    lateinit var repository: ClubService
    lateinit var clanService: ClanCupArgs

    var cupId: Long = 0
    var clanId: Long = 0

    private var selectedTab: Int = 0

    /**
     * A LinkedHashSet keeps ids unique and in insertion order, which is the order accept sends
     * them in.
     */
    private val selectedClubIds = LinkedHashSet<Int>()
    private val clubs = mutableListOf<ClubModel>()

    // Fetch cup state
    val clubsState =
        MutableLiveData<VMResult<List<PlayerCardItem>, Exception?>>(VMResult.loading())
    val publicClubsState = clubsState.asLiveData()

    // Request state
    val requestState = MutableLiveData<VMAction>(VMStateIdle)
    val publicRequestState = requestState.asLiveData()

    // Fetch my clan state
    val myClanState =
        MutableLiveData<VMResult<List<CheckableItem<ClubModel>>, Exception?>>(VMResult.loading())
    val publicMyClanState = myClanState.asLiveData()

    // Activate state
    private val joinState = MutableLiveData<VMAction>(VMStateIdle)
    val publicJoinState = joinState.asLiveData()

    fun fetch() {
        // The inner launches are not children of the outer one, so both loads run concurrently and
        // either may finish first.
        viewModelScope.launch {
            viewModelScope.launch { fetchMyClan() }
            viewModelScope.launch { fetchCup() }
        }
    }

    private suspend fun fetchCup() {
        clubsState.dispatchSafeApiCall {
            SafeApiCall.unwrapData {
                repository.getClanCup(
                    clanId,
                    cupId,
                    clanService.getId()
                )
            }.checkResult()
                .map { PlayerMapper.toClanCup(it) }
                .also {
                    if (it is Success) {
                        // Integer division rounds down; for example, a memberCount of 7 gives 3.
                        selectedTab = it.data.memberCount / 2
                        selectedClubIds.addAll(selectedClubIds.take(selectedTab))
                        refreshClubs()
                    }
                }
        }
    }

    private suspend fun fetchMyClan() {
        myClanState.dispatchSafeApiCall {
            SafeApiCall.unwrapData { repository.getClubClans(clanService.getId()) }
                .checkResult()
                .map { it?.members?.map { it.club.let(PlayerMapper::toClubModel) } ?: emptyList() }
                .also { res ->
                    if (res is Success) clubs.addAll(res.data)
                }
                .map { list -> list.map { CheckableItem(it, selectedClubIds.contains(it.id)) } }
        }
    }

    // Re-emits the clan's clubs with their current selection
    private fun refreshClubs() {
        // This replaces whatever my-clan state is showing, including loading or error, with the
        // clubs loaded so far.
        myClanState.value = VMResult.success(clubs.map { CheckableItem(it, selectedClubIds.contains(it.id)) })
    }

    fun accept() {
        viewModelScope.launch {
            requestState.dispatchSafeApiCall {
                SafeApiCall.unwrapData {
                    repository.acceptClanCup(
                        clanId,
                        clanService.getId(),
                        cupId,
                        selectedClubIds.toList(),
                    )
                }
            }
        }
    }

    /**
     * Reject reports through publicJoinState, while accept reports through publicRequestState.
     */
    fun reject() {
        viewModelScope.launch {
            joinState.dispatchSafeApiCall {
                SafeApiCall.unwrapData {
                    repository.rejectCupRequest(clanId, cupId, clanService.getId())
                }
            }
        }
    }
}
