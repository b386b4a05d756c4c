/*
 * Forwards a tapped action mission to the view model's status handler, passing its action route as
 * the deeplink and tagging it MissionType.ACTION.
 */
package net.obvario.clupy.ui.mission.presentation

import net.obvario.clupy.model.ActionMission

class ActionMissionClick(private val viewModel: MissionsViewModel) :
    (@ParameterName("mission") ActionMission) -> Unit {
    override fun invoke(mission: ActionMission) {
        viewModel.handleMissionStatus(
            status = mission.status,
            deeplink = mission.actionRoute,
            missionId = mission.id,
            type = MissionType.ACTION
        )
    }
}
