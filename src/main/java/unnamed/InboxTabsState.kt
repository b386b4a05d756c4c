package unnamed

/**
 * A tab of the club inbox: its id, its title and whether it holds unseen messages.
 */
data class InboxTab(
    val id: Int,
    val title: String?,
    val hasBadge: Boolean,
)

/**
 * The club inbox's tabs and the id of the tab to select.
 */
data class InboxTabsState(
    val selected: Int,
    val tabs: List<InboxTab>,
)
