/*
 * Turns a MissionCenterDto into a MissionCenter. Season chest steps become SeasonMilestone
 * objects. Each tab becomes either an ActionMissionTab, with its sections flattened into one list,
 * or a StandardMissionTab that keeps its sections. The result is stored in missionSet, its tabs
 * are published through mutableMissions, and updateSelectedTab builds the returned list from the
 * adjusted selectedId. For that reason selectedId has to be settled before that final call.
 */
package net.obvario.clupy.ui.mission.presentation

import net.obvario.clupy.dto.MissionCenterDto
import net.obvario.clupy.model.ActionMission
import net.obvario.clupy.model.MilestoneState
import net.obvario.clupy.model.MissionReward
import net.obvario.clupy.model.MissionStatus
import net.obvario.clupy.model.SeasonMilestone
import net.obvario.clupy.model.StandardMission
import unnamed.ActionMissionTab
import unnamed.MissionCenter
import unnamed.MissionSection
import unnamed.PlayerMapper
import unnamed.SeasonProgress
import unnamed.ShopListItem
import unnamed.StandardMissionTab

/**
 * Maps a loaded mission center to the UI models, keeps the selected tab while it still
 * exists (else selects the first one) and publishes the tabs.
 */
class FetchMissionsLambda1_1_2(
    private val viewModel: MissionsViewModel
) {
    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke(data: MissionCenterDto?): List<ShopListItem> {
        // A null dto leaves mapped null, which clears missionSet, yields no tabs and sets
        // selectedId to null.
        val mapped = data?.let { dto ->
            val milestones = dto.chests.steps.map { step ->
                val status = when {
                    // hasRedeemed is checked first, so a step that is both redeemed and redeemable
                    // shows as CLAIMED.
                    step.hasRedeemed -> MilestoneState.CLAIMED
                    step.isRedeemable -> MilestoneState.AVAILABLE
                    else -> MilestoneState.LOCKED
                }
                // The step's lock and unlock icons are passed as the last two arguments, after the
                // state.
                SeasonMilestone(
                    step.step,
                    step.requiredKeys,
                    ArrayList(step.prizes.map { prize -> MissionReward(prize.icon, prize.title) }),
                    status,
                    step.icon.lock,
                    step.icon.unlock,
                )
            }
            MissionCenter(
                SeasonProgress(
                    dto.chests.key.current,
                    dto.chests.key.max,
                    dto.chests.key.icon,
                    ArrayList(milestones),
                    dto.chests.remainingTimeText
                ),
                ArrayList(dto.missionTabs.map { tab ->
                    val tabIcon = dto.chests.key.icon
                    // Category 0 marks an action tab; every other category value, including
                    // unknown ones, maps to a standard tab.
                    if (tab.category == 0) {
                        // Section boundaries are dropped here: all missions of the tab end up in
                        // one list, in section order.
                        val serverTabMissions = tab.sections.map { it.missions }.flatten().map {
                            // Completed is count minus remaining; for example, count 5 and
                            // remaining 2 gives 3.
                            val completed = it.count - it.remaining
                            ActionMission(
                                it.id,
                                it.title,
                                completed,
                                it.count,
                                PlayerMapper.toRewardAssets(it.prize),
                                when {
                                    // Redeemed is checked before done, so a redeemed mission never
                                    // shows as CLAIMABLE.
                                    it.isRedeemed -> MissionStatus.CLAIMED
                                    it.isDone -> MissionStatus.CLAIMABLE
                                    else -> MissionStatus.IN_PROGRESS
                                },
                                it.deeplink
                            )
                        }
                        // The tab title fills both of the first two parameters.
                        ActionMissionTab(
                            tab.title,
                            tab.title,
                            serverTabMissions
                        )
                    } else {
                        val sections = tab.sections.map { section ->
                            val missions = section.missions.map {
                                val completed = it.count - it.remaining
                                // Count and completed are each passed twice. The keys value is
                                // null when the mission has no prize, and every standard mission
                                // carries the season key icon.
                                StandardMission(
                                    it.id,
                                    it.title,
                                    completed,
                                    it.count,
                                    PlayerMapper.toRewardAssets(it.prize),
                                    it.count,
                                    completed,
                                    it.prize?.keys,
                                    tabIcon,
                                    when {
                                        it.isRedeemed -> MissionStatus.CLAIMED
                                        it.isDone -> MissionStatus.CLAIMABLE
                                        else -> MissionStatus.IN_PROGRESS
                                    }
                                )
                            }
                            MissionSection(
                                section.title,
                                section.expiresAt,
                                missions
                            )
                        }
                        StandardMissionTab(
                            tab.title,
                            tab.title,
                            ArrayList(sections)
                        )
                    }
                })
            )
        }
        // Stored before selection is recomputed, so updateSelectedTab works on the new data.
        viewModel.missionSet = mapped
        val tabs = mapped?.tabs ?: emptyList()
        // Example: with tabs A and B and selectedId B, B stays selected; if selectedId was C, it
        // becomes A; with no tabs it becomes null.
        viewModel.selectedId = if (tabs.any { it.id == viewModel.selectedId })
            viewModel.selectedId else tabs.firstOrNull()?.id
        // Publishes the tab list, or an empty list when the data was null.
        viewModel.mutableMissions.value = mapped?.tabs ?: emptyList<Any>()
        return viewModel.updateSelectedTab()
    }
}
