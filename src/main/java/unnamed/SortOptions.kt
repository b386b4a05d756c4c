package unnamed

// The market search's sort options (SortingFilter): the key its state holds, the value the search
// sends as "sort" and the label's string resource; and the option rows of its picker.

/** A sort option of the market search: [key] in the filter's state, [apiValue] sent as "sort", [titleRes] its label. */
abstract class SortOption(@JvmField val key: String, @JvmField val apiValue: Int, @JvmField val titleRes: Int) {
    /** The label's string resource, under the name the filter's chip uses. */
    val textLabelResId: Int get() = titleRes

    companion object {
        /** The options the tree defines, in their apiValue order. */
        @JvmField
        val entries: List<SortOption> = listOf(MostExpensive.MOST_EXPENSIVE, MostPowerfulLevel.MOST_POWERFUL)

        /** The search's default sort. */
        @JvmField
        val mostPowerfulLevel: MostPowerfulLevel = MostPowerfulLevel.MOST_POWERFUL
    }
}

/** Finds a sort option by its key. */
object SortOptionLookup {
    /** The option with [key]; a key no option has throws NoSuchElementException. */
    @JvmStatic
    fun byKey(key: String): SortOption = SortOption.entries.first { it.key == key }
}

/** The sort options by key, under the name the filter's chip uses. */
typealias SortFieldResolver = SortOptionLookup

/** The sort options, under the name the filter's chip uses. */
object SortFieldList {
    val fields: List<SortOption> get() = SortOption.entries
}

/** An option row of a filter's picker: the [value] it picks and its [title]. */
open class FilterOption<T>(@JvmField val value: T, @JvmField val title: Any)

/** A sort option's row: its key and its label. */
class SortOptionItem(key: String, title: ResId) : FilterOption<String>(key, title)
