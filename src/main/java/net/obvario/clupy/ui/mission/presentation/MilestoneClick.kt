/*
 * Acts on a tapped season milestone according to its state, and does nothing for any state other
 * than AVAILABLE or CLAIMED.
 */
package net.obvario.clupy.ui.mission.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.obvario.clupy.model.MilestoneState
import net.obvario.clupy.model.SeasonMilestone

class MilestoneClick(private val viewModel: MissionsViewModel) :
    (@ParameterName("milestone") SeasonMilestone) -> Unit {
    override fun invoke(milestone: SeasonMilestone) {
            if (milestone.state == MilestoneState.AVAILABLE) {
                // Redeeming runs in a coroutine on the view model's scope.
                viewModel.viewModelScope.launch {
                    viewModel.redeemMilestone(milestone)
                }
            } else if (milestone.state == MilestoneState.CLAIMED) {
                // A claimed milestone goes to errorEvent, where the fragment opens its rewards.
                viewModel.errorEvent.value = milestone
            }
        }
}
