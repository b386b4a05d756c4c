package net.obvario.clupy.ui.mission.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.obvario.clupy.model.SeasonMilestone

/**
 * Starts the coroutine bodies of [MissionsViewModel] in its scope, so they are cancelled when the
 * view model is cleared.
 */
fun MissionsViewModel.launchFetchMissions() {
    viewModelScope.launch { FetchMissionsLambda1(this@launchFetchMissions).invoke() }
}

fun MissionsViewModel.launchRedeemMission(type: MissionType, position: Int) {
    viewModelScope.launch { RedeemMissionLambda1(type, this@launchRedeemMission, position).invoke() }
}

/** Redeems a season milestone's chest; the caller runs it in the view model's scope. */
suspend fun MissionsViewModel.redeemMilestone(milestone: SeasonMilestone) {
    RedeemMilestoneLambda1(this, milestone).invoke()
}
