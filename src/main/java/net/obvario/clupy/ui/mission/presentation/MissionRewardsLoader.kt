/*
 * Maps the mission rewards in the app settings to MissionReward items and posts them to
 * navigationEvent, but only when the list exists and is non-empty.
 */
package net.obvario.clupy.ui.mission.presentation

import net.obvario.clupy.model.MissionReward

class MissionRewardsLoader(val receiver: MissionsViewModel) : () -> Unit {
    override fun invoke() {
        val missionRewards = receiver.settingsProvider.appConfig.clupySettings?.missionRewards?.map { dto ->
            MissionReward(
                iconUrl = dto.icon,
                title = dto.title
            )
        }

        if (missionRewards?.isNotEmpty() == true) {
            receiver.navigationEvent.value = missionRewards
        }
    }
}
