package net.obvario.clupy.ui.clan.cup.join

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import com.bravito.network.ResultState
import com.bravito.network.util.SafeApiCall
import unnamed.Success
import com.bravito.network.util.checkResult
import com.bravito.network.util.dispatchSafeApiCall
import com.bravito.network.util.map
import kotlinx.coroutines.launch
import net.obvario.clupy.model.ClubModel
import androidx.lifecycle.SavedStateHandle
import net.obvario.clupy.MyClub
import unnamed.CheckableItem
import unnamed.ClanCupArgs
import unnamed.ClanSettingsView
import unnamed.ClubEffectState
import unnamed.ClubService
import unnamed.MutableLiveDataHolder
import unnamed.PlayerMapper

/**
 * Both cup_id and clan_id must be in saved state; a missing one throws NullPointerException during
 * construction.
 */
class ClanCupJoinViewModel(
    @JvmField val repository: ClubService,
    clanSettingsView: ClanSettingsView,
    savedStateHandle: SavedStateHandle,
    @JvmField val clanService: MyClub,
) : ViewModel() {
    @JvmField val items: Collection<*> = clanSettingsView.clanCupRules() as Collection<*>

    var cupId: Long = savedStateHandle.get<Number>("cup_id")!!.toLong()
    var clanId: Long = savedStateHandle.get<Number>("clan_id")!!.toLong()

    private var selectedTab: Int = 2

    /**
     * A LinkedHashSet keeps ids unique and in insertion order, which is the order accept sends
     * them in.
     */
    private val selectedClubIds = LinkedHashSet<Int>()
    private val clubs = mutableListOf<ClubModel>()

    // Fetch cup state
    val clubsState =
        MutableLiveDataHolder<ClubEffectState<ClanCupArgs>>(ClubEffectState())
    val publicClubsState = clubsState

    // Request state
    val requestState = MutableLiveDataHolder<ClubEffectState<Any?>>()
    val publicRequestState = requestState

    // Fetch my clan state
    val myClanState =
        MutableLiveDataHolder<ClubEffectState<List<CheckableItem>>>(ClubEffectState())
    val publicMyClanState = myClanState

    // Activate state
    private val joinState = MutableLiveDataHolder<ClubEffectState<Any?>>()
    val publicJoinState = joinState

    /** The cup as the join sheet shows it: its details, and whether the club already plays in it. */
    val cupState get() = clubsState
    val cupDetail get() = clubsState

    /** A done accept or reject: the sheet closes. */
    val resultChange = MediatorLiveData<Any?>().apply {
        addSource(requestState) { if (it?.status == ResultState.Success) value = it }
        addSource(joinState) { if (it?.status == ResultState.Success) value = it }
    }

    /** A refused accept: the sheet turns back to the cup and reloads the clan's clubs. */
    val actionChange = MediatorLiveData<Any?>().apply {
        addSource(requestState) { if (it?.status == ResultState.Error) value = it }
    }

    /**
     * Picks a club of the clan, or drops it when picked; a pick beyond the count the cup takes is
     * ignored (ClanCupJoinAction).
     */
    fun pickClanMember(item: CheckableItem?) {
        val club = item?.data as? ClubModel ?: return
        if (!selectedClubIds.remove(club.id)) {
            if (selectedClubIds.size >= maxSelected) return
            selectedClubIds.add(club.id)
        }
        refresh()
    }

    fun fetchClans() = launchFetchMyClan(this)

    /** The clubs picked to play the cup, and how many the cup takes (ClanCupJoinAction). */
    val selectedIds: MutableSet<Int> get() = selectedClubIds
    val maxSelected: Int get() = selectedTab

    init {
        // The first fetch starts during construction.
        fetch()
    }

    /** Re-emits the clan's clubs with their current selection. */
    fun refresh() = refreshClubs()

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
                    clanService.clubId
                )
            }.checkResult()
                .map { PlayerMapper.toClanCup(it) }
                .also {
                    if (it is Success) {
                        // Integer division rounds down; for example, a memberCount of 7 gives 3.
                        selectedTab = it.data.membersCount / 2
                        selectedClubIds.retainAll(selectedClubIds.take(selectedTab).toSet())
                        refreshClubs()
                    }
                }
        }
    }

    suspend fun fetchMyClan() {
        myClanState.dispatchSafeApiCall {
            SafeApiCall.unwrapData { repository.getClubClans(clanService.clubId) }
                .checkResult()
                .map { it?.members?.map { it.club.let(PlayerMapper::toClubModel) } ?: emptyList() }
                .also { res ->
                    if (res is Success) {
                        clubs.clear()
                        clubs.addAll(res.data)
                    }
                }
                .map { list -> list.map { CheckableItem(it, selectedClubIds.contains(it.id)) } }
        }
    }

    // Re-emits the clan's clubs with their current selection
    private fun refreshClubs() {
        // This replaces whatever my-clan state is showing, including loading or error, with the
        // clubs loaded so far.
        myClanState.value = ClubEffectState(clubs.map { CheckableItem(it, selectedClubIds.contains(it.id)) })
    }

    fun accept() {
        viewModelScope.launch {
            requestState.dispatchSafeApiCall {
                SafeApiCall.unwrapData {
                    repository.acceptClanCup(
                        clanId,
                        clanService.clubId,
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
                    repository.rejectCupRequest(clanId, cupId, clanService.clubId)
                }
            }
        }
    }
}
