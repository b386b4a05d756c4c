package net.obvario.clupy.ui.mission.presentation

/**
 * The kind of a mission in the missions dialog: one of a standard tab's sections, or one of the
 * action tab (redeemed as an active mission).
 */
enum class MissionType {
    STANDARD,
    ACTION,
}
