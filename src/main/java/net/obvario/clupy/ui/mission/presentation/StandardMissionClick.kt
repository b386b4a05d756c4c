/*
 * Forwards a tapped standard mission to the view model's status handler with no deeplink, tagging
 * it MissionType.STANDARD.
 */
package net.obvario.clupy.ui.mission.presentation

import net.obvario.clupy.model.StandardMission

class StandardMissionClick(private val viewModel: MissionsViewModel) :
    (@ParameterName("mission") StandardMission) -> Unit {
    override fun invoke(mission: StandardMission) {
        viewModel.handleMissionStatus(
            status = mission.status,
            deeplink = null,
            missionId = mission.id,
            type = MissionType.STANDARD
        )
    }
}
