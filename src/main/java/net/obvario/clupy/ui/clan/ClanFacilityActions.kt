// The clan facility dialog's one button: reserve (build) a facility, or upgrade a completed one.
package net.obvario.clupy.ui.clan

import net.obvario.clupy.model.ClanFacility

/** A completed facility is upgraded to its next level; any other is reserved (unlocked). */
fun ClupyClanViewModel.onFacilityAction(facility: ClanFacility) {
    if (facility.isCompleted) levelUpFacility(facility) else unlockFacility(facility)
}

/** The facility's progress text (its imageUrl field carries it, as the facility rows show it). */
fun ClanFacility.imageUrlText(): String? = imageUrl

/** Whether a next level exists (ClanFacility.hasNextLevel() as the dialog reads it). */
val ClanFacility.hasNextLevel: Boolean
    get() = hasNextLevel()
