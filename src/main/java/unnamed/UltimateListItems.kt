package unnamed

import net.obvario.clupy.model.CtaActionType
import net.obvario.clupy.model.SectionType
import net.obvario.clupy.model.UltimateActivatablePlayerModel

// The ultimate players' list: its sections and the rows in them (an active player, a player that
// can be activated, a call to action).

/** A row of a section of the ultimate players' list. */
interface UltimateListItem

/** A player that can be activated with tickets. */
data class UltimatePlayerItem(val model: UltimateActivatablePlayerModel) : UltimateListItem

/** What a call to action does: open a web address or a route of the app, given by [payload]. */
data class CtaAction(val title: String, val type: CtaActionType, val payload: String)

/** A call to action shown as a row. */
data class CtaItem(val action: CtaAction) : UltimateListItem

/** A section: its server type, title and kind, whether it starts expanded, its text when empty, its rows. */
data class SectionModel(
    val type: Int,
    val title: String,
    val sectionType: SectionType,
    val isExpanded: Boolean,
    val emptyText: String,
    val items: List<UltimateListItem>,
)
