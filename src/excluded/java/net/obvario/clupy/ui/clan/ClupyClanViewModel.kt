/*
 * Runs clan actions as coroutines on the injected scope: each public method launches a job and
 * wraps a ClubService request in safeApiCall inside dispatch, with a target LiveData. Role changes
 * and credit transfers read the clan and club ids from session at call time. The two role changes
 * call fetchMyClan after success. Searching rebuilds the mutable uiState and posts a new
 * ClubEffectState of it to clanListLiveData.
 */
package net.obvario.clupy.ui.clan

import com.bravito.network.util.dispatch
import com.bravito.network.util.unwrapData
import com.jalvaren.obvario.model.event.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.ClanMember
import net.obvario.clupy.model.ClanMemberRole
import androidx.lifecycle.MutableLiveData
import unnamed.ClubEffectState

class ClupyClanViewModel(
    private val clanRepository: ClubService,
    private val session: MyClub,
    private val scope: CoroutineScope,
    private val myClanEvent: SingleLiveEvent<ClubEffectState<Any?>>,
    private val clanListLiveData: MutableLiveData<ClubEffectState<Any?>>,
    private val createClanLiveData: MutableLiveData<ClubEffectState<Any?>>,
    private var uiState: ClanUiState,
) {

    /**
     * Differs from promoteToModerator only in roleId. userId is the member's club id, while
     * pivotId is the caller's own club id, read from session.
     */
    fun promoteToAdmin(user: ClanMember) {
        scope.launch {
            dispatch(myClanEvent) {
                safeApiCall {
                    clanRepository.setClanMemberRole(
                        clanId = session.getClanId(), userId = user.club.id,
                        pivotId = session.getClubId(), roleId = ClanMemberRole.Admin.intValue
                    )
                }.onSuccess { fetchMyClan() }
            }
        }
    }

    fun promoteToModerator(user: ClanMember) {
        scope.launch {
            dispatch(myClanEvent) {
                safeApiCall {
                    clanRepository.setClanMemberRole(
                        clanId = session.getClanId(), userId = user.club.id,
                        pivotId = session.getClubId(), roleId = ClanMemberRole.Moderator.intValue
                    )
                }.onSuccess { fetchMyClan() }
            }
        }
    }

    /**
     * filter is passed unchanged to searchClans.
     */
    fun searchClan(filter: LinkedHashMap<String, Any>) {
        scope.launch {
            dispatch(createClanLiveData) {
                safeApiCall {
                    clanRepository.searchClans(filter)
                }.unwrapData()
                    .onFailure {
                        // On failure the clans list in uiState is kept. searchConfig is rebuilt
                        // from only capacityMax and scoreMax, so any other constructor parameters
                        // take their defaults.
                        val searchConfig = uiState.searchConfig
                        uiState = uiState.copy(
                            searchConfig = ClanSearchConfig(
                                capacityMax = searchConfig.capacityMax,
                                scoreMax = searchConfig.scoreMax
                            )
                        )
                        // uiState is a var reassigned inside coroutines, so each post sends
                        // whatever snapshot the latest finished search left. postValue allows
                        // posting off the main thread.
                        clanListLiveData.postValue(ClubEffectState(uiState))
                    }
                    .onSuccess { clans ->
                        val searchConfig = uiState.searchConfig
                        uiState = uiState.copy(
                            clans = clans.map { it.toDomainModel() },
                            searchConfig = ClanSearchConfig(
                                capacityMax = searchConfig.capacityMax,
                                scoreMax = searchConfig.scoreMax
                            )
                        )
                        clanListLiveData.postValue(ClubEffectState(uiState))
                    }
            }
        }
    }


    /**
     * point and comment are sent as given, with no range check here, and no refresh follows
     * success.
     */
    fun transferCredit(point: Int, comment: Int, user: ClanMember) {
        scope.launch {
            dispatch(myClanEvent) {
                safeApiCall {
                    clanRepository.donateToClanMember(
                        clanId = session.getClanId(), userId = user.club.id,
                        pivotId = session.getClubId(), point = point, comment = comment
                    )
                }
            }
        }
    }
}
