package unnamed

import net.obvario.clupy.model.ActionMission
import net.obvario.clupy.model.StandardMission

/**
 * A section of a standard missions tab: its title (none when null or empty), the time it ends
 * and its missions.
 */
data class MissionSection(
    val title: String?,
    val timer: String?,
    val missions: List<StandardMission>,
)

/**
 * The action missions tab: its missions, each with the route that performs it. The season
 * progress row is not shown on it.
 */
data class ActionMissionTab(
    private val id: String,
    private val title: String,
    val missions: List<ActionMission>,
) : TitledItem {
    override fun getId(): String = id

    override fun getTitle(): String = title

    override fun isEnabled(): Boolean = false
}
