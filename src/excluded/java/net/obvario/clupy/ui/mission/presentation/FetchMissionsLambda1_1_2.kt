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
import unnamed.RewardMapper
import unnamed.SeasonProgress
import unnamed.StandardMissionTab

/**
 * Maps a loaded mission center to the UI models, keeps the selected tab while it still
 * exists (else selects the first one) and publishes the tabs.
 */
class FetchMissionsLambda1_1_2(
    private val viewModel: MissionsViewModel
) {
    @Suppress("RedundantSuspendModifier")
    suspend operator fun invoke(data: MissionCenterDto?) {
        // Null data maps to null, which clears missionSet and publishes an empty tab list.
        val mapped = data?.let { dto ->
            val milestones = dto.chests.steps.map { step ->
                val status = when {
                    // Redeemed is checked before redeemable, so a step flagged as both shows as
                    // CLAIMED.
                    step.hasRedeemed -> MilestoneState.CLAIMED
                    step.isRedeemable -> MilestoneState.AVAILABLE
                    else -> MilestoneState.LOCKED
                }
                SeasonMilestone(
                    requiredAmount = step.step,
                    allRequiredTimes = step.requiredKeys,
                    rewards = step.prizes.map { prize -> MissionReward(icon = prize.icon, title = prize.title) },
                    state = status,
                    completedIconUrl = step.icon.lock,
                    claimIconUrl = step.icon.unlock,
                )
            }
            MissionCenter(
                progress = SeasonProgress(
                    points = dto.chests.key.current,
                    totalPoints = dto.chests.key.max,
                    keyIcon = dto.chests.key.icon,
                    milestones = milestones,
                    remainingString = dto.chests.remainingTimeText
                ),
                tabs = dto.missionTabs.map { tab ->
                    val tabIcon = dto.chests.key.icon
                    // Category 0 becomes an action tab with all its sections flattened into one
                    // list. Any other category keeps its sections.
                    if (tab.category == 0) {
                        val serverTabMissions = tab.sections.map { it.missions }.flatten().map {
                            // Completed is count minus remaining. For example, a count of 5 with 2
                            // remaining gives 3.
                            val completed = it.count - it.remaining
                            ActionMission(
                                id = it.id,
                                title = it.title,
                                completed = completed,
                                totalCount = it.count,
                                rewardKeys = RewardMapper.toRewardAssets(it.prize),
                                status = when {
                                    // Redeemed takes precedence over done, so a mission that is
                                    // both shows as CLAIMED.
                                    it.isRedeemed -> MissionStatus.CLAIMED
                                    it.isDone -> MissionStatus.CLAIMABLE
                                    else -> MissionStatus.IN_PROGRESS
                                },
                                deepLink = it.deeplink
                            )
                        }
                        ActionMissionTab(
                            id = tab.title,
                            title = tab.title,
                            missions = serverTabMissions
                        )
                    } else {
                        val sections = tab.sections.map { section ->
                            val missions = section.missions.map {
                                val completed = it.count - it.remaining
                                StandardMission(
                                    id = it.id,
                                    title = it.title,
                                    progress = completed,
                                    totalCount = it.count,
                                    rewardKeys = RewardMapper.toRewardAssets(it.prize),
                                    requiredPages = it.count,
                                    completedPages = completed,
                                    keys = it.prize?.keys,
                                    keyIcon = tabIcon,
                                    status = when {
                                        it.isRedeemed -> MissionStatus.CLAIMED
                                        it.isDone -> MissionStatus.CLAIMABLE
                                        else -> MissionStatus.IN_PROGRESS
                                    }
                                )
                            }
                            MissionSection(
                                title = section.title,
                                timer = section.expiresAt,
                                missions = missions
                            )
                        }
                        StandardMissionTab(
                            id = tab.title,
                            title = tab.title,
                            sections = sections
                        )
                    }
                }
            )
        }
        viewModel.missionSet = mapped
        val tabs = mapped?.tabs ?: emptyList()
        // The selection is kept only while a tab with that id still exists. Otherwise the first
        // tab is selected, or null when there are no tabs.
        viewModel.selectedId = if (tabs.any { it.id == viewModel.selectedId })
            viewModel.selectedId else tabs.firstOrNull()?.id
        viewModel.mutableMissions.value = mapped?.tabs ?: emptyList()
        // This runs after selectedId and the tab list are set, so it sees the new values.
        viewModel.updateSelectedTab()
    }
}
