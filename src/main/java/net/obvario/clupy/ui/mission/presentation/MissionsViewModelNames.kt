// MissionsViewModel under the names the missions dialog's click handlers use.
package net.obvario.clupy.ui.mission.presentation

import net.obvario.clupy.model.MissionStatus
import unnamed.ClanSettingsView

/** A mission's tap: [deeplink] is where an unfinished action mission leads, [missionId] the mission a claim redeems. */
fun MissionsViewModel.handleMissionStatus(status: MissionStatus, deeplink: String?, missionId: Int, type: MissionType) =
    handleMissionStatus(status, deeplink, missionId, type)

/** The app settings the missions' reward list comes from. */
val MissionsViewModel.settingsProvider: ClanSettingsView get() = tracker

val ClanSettingsView.appConfig get() = appSettings
