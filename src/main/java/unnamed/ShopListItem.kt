package unnamed

/**
 * A row of a list that holds rows of several kinds: [type] picks the row's view, [bean] is the
 * data it shows.
 */
data class ShopListItem(
    @JvmField val type: Int,
    @JvmField val bean: Any?,
)
