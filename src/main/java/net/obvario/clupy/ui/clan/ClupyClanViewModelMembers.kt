package net.obvario.clupy.ui.clan

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.dispatch
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import net.obvario.clupy.model.ClanMember
import net.obvario.clupy.model.ClanFacility
import net.obvario.clupy.model.ClanMemberRole
import unnamed.ClanSearchConfig
import unnamed.ClubEffectState
import unnamed.PlayerMapper
import unnamed.safeApiCall

// The member-role changes and the clan search of ClupyClanViewModel, and what starts its suspend
// bodies from Java (ClupyClanViewModel.java launches them through these).

/**
 * Sends the caller's own club as myClubId and the member's club as clubId. The clan is reloaded
 * only after the role change succeeds, so a failed call leaves the shown roles unchanged.
 */
internal fun ClupyClanViewModel.promoteToAdmin(user: ClanMember) {
    viewModelScope.launch {
        dispatch(myClanEvent) {
            safeApiCall {
                clanRepository.setClanMemberPosition(
                    session.getClanId(), user.club.id, session.clubId, ClanMemberRole.Admin.intValue
                )
            }.onSuccess { fetchMyClan() }
        }
    }
}

/** Same as promoteToAdmin, but with the Moderator role id. */
internal fun ClupyClanViewModel.promoteToModerator(user: ClanMember) {
    viewModelScope.launch {
        dispatch(myClanEvent) {
            safeApiCall {
                clanRepository.setClanMemberPosition(
                    session.getClanId(), user.club.id, session.clubId, ClanMemberRole.Moderator.intValue
                )
            }.onSuccess { fetchMyClan() }
        }
    }
}

/**
 * Progress and errors go to createClanLiveData, while search results are posted to
 * clanListLiveData. Either way the search config keeps only its limits.
 */
internal fun ClupyClanViewModel.searchClan(filter: Map<String, String?>) {
    viewModelScope.launch {
        dispatch(createClanLiveData) {
            safeApiCall {
                clanRepository.globalSearch(filter)
            }.unwrapData()
                .onFailure {
                    val searchConfig = uiState.searchConfig
                    // A failed search keeps the previous clan list.
                    uiState = uiState.copy(searchConfig = ClanSearchConfig(searchConfig.membersMax, searchConfig.scoreMax))
                    // Posted even on failure so observers redraw with the reset config.
                    clanListLiveData.postValue(ClubEffectState(uiState))
                }
                .onSuccess { clans ->
                    val searchConfig = uiState.searchConfig
                    uiState = uiState.copy(
                        clans = clans.orEmpty().filterNotNull().map { PlayerMapper.toClan(it) },
                        searchConfig = ClanSearchConfig(searchConfig.membersMax, searchConfig.scoreMax),
                    )
                    clanListLiveData.postValue(ClubEffectState(uiState))
                }
        }
    }
}

internal fun launchCreateClan(viewModel: ClupyClanViewModel, clanName: String) {
    viewModel.viewModelScope.launch { viewModel.runCreateClan(clanName) }
}

internal fun launchDonate(viewModel: ClupyClanViewModel, gems: Int, coins: Int) {
    viewModel.viewModelScope.launch { viewModel.runDonate(gems, coins) }
}

internal fun launchFetch(viewModel: ClupyClanViewModel) {
    viewModel.viewModelScope.launch { ClupyClanViewModelFetch(viewModel)() }
}

internal fun launchFetchMyClan(viewModel: ClupyClanViewModel) {
    viewModel.viewModelScope.launch { ClupyClanViewModelFetchMyClan(viewModel)() }
}

internal fun launchDegradeMember(viewModel: ClupyClanViewModel, member: ClanMember) {
    viewModel.viewModelScope.launch { viewModel.runDegradeMember(member) }
}

internal fun launchTransferCredit(viewModel: ClupyClanViewModel, member: ClanMember, amount: Int, tier: Int) {
    viewModel.viewModelScope.launch { ClupyClanViewModelTransferCredit1(viewModel, member, amount, tier)(this) }
}

internal fun launchUnlockFacility(viewModel: ClupyClanViewModel, facility: ClanFacility) {
    viewModel.viewModelScope.launch { ClupyClanViewModelUnlock1(viewModel, facility)(this) }
}
