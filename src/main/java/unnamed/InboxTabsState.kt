package unnamed

/**
 * A tab of the club inbox: its id, its title and whether it holds unseen messages.
 */
class InboxTab(
    val id: Int,
    title: String?,
    val hasBadge: Boolean,
) {
    /** The title as the tab shows it (none shows an empty tab title). */
    val title: String = title.orEmpty()

    /** The inbox dialog matches the tab to select by its type: the tab's id. */
    val type: Int get() = id

    /** The badge's number: the server tells only whether the tab holds unseen messages. */
    val unseenCount: Int get() = if (hasBadge) 1 else 0

    override fun equals(other: Any?) = other is InboxTab && other.id == id && other.title == title && other.hasBadge == hasBadge
    override fun hashCode() = (id * 31 + title.hashCode()) * 31 + hasBadge.hashCode()
    override fun toString() = "InboxTab(id=$id, title=$title, hasBadge=$hasBadge)"
}

/**
 * The club inbox's tabs and the id of the tab to select.
 */
data class InboxTabsState(
    val selected: Int,
    val tabs: List<InboxTab>,
) {
    /** The id of the tab to select, under the name the inbox dialog reads. */
    val currentIndex: Int get() = selected
}

/** The inbox dialog's name for the tabs state. */
typealias ClubInboxTabsState = InboxTabsState
