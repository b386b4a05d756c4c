package unnamed

import android.content.Context
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import net.obvario.clupy.ui.transfer.TransferViewModel
import net.obvario.clupy.ui.transfer.purchase.filter.impl.FilterOptionsHolder
import net.obvario.clupy.ui.transfer.purchase.filter.model.FilterType

// The transfer market's search filters (ui/transfer/purchase/filter/impl): what each filter
// offers the search and the screen.

/**
 * A filter of the market search: its type, the chip it shows, its view, and the query
 * parameters of its applied ([getInitialParams]) and of its picked but not yet applied
 * ([getCurrentParams]) values.
 */
interface PurchaseFilter {
    fun getType(): FilterType

    fun getState(): StateFlow<FilterUiState>

    fun getCurrentParams(): Map<String, Int>

    fun getInitialParams(): Map<String, Int>

    /** The picked values become the applied ones. */
    fun apply()

    /** The picked values go back to the filter's defaults. */
    fun reset()

    fun createView(context: Context, componentWrapper: ComponentWrapper): View

    /** What the search sends for this filter: its applied values. */
    fun getQueryParams(): Map<String, Int> = getInitialParams()
}

/**
 * A filter holding one value: the applied one and the one being picked, both starting at
 * [initialValue]; a picker's option sets the one being picked.
 */
abstract class BaseFilter<T>(@JvmField val initialValue: T) : PurchaseFilter, FilterOptionsHolder {
    @JvmField val appliedState = MutableStateFlow(initialValue)
    @JvmField val selectedState = MutableStateFlow(initialValue)

    @Suppress("UNCHECKED_CAST")
    override val onOptionSelected: (Any?) -> Unit = { selectedState.value = it as T }

    override fun apply() {
        appliedState.value = selectedState.value
    }

    override fun reset() {
        selectedState.value = initialValue
    }
}

/**
 * A filter's chip: its type, title and text (text pieces and icons), whether it narrows the
 * search ([isSelected], also kept as [isActive] when the screen marks the chip it opened) and
 * whether its picked value differs from the applied one ([isDefault]).
 */
data class FilterUiState(
    val filterType: FilterType,
    val title: List<Any>,
    val text: List<Any>,
    val isSelected: Boolean = false,
    val isDefault: Boolean = false,
    val isActive: Boolean = isSelected,
) {
    /** Java callers pass the defaults mask: bit 8 leaves isSelected false, bit 16 isDefault. */
    constructor(filterType: FilterType, title: List<Any>, text: List<Any>, isSelected: Boolean, isDefault: Boolean, defaults: Int) :
        this(filterType, title, text, isSelected && defaults and 8 == 0, isDefault && defaults and 16 == 0)

    val type: FilterType get() = filterType
}

/** A filter chip under the name the market screen's state uses. */
typealias FilterItem = FilterUiState

/** A range a filter picks: from [min] to [max]. */
data class ValueRange(@JvmField val min: Int, @JvmField val max: Int) {
    /** Java callers pass a defaults mask, which no field here takes. */
    constructor(min: Int, max: Int, defaults: Int) : this(min, max)
}

/** A range of a filter under the name its chip builders use. */
typealias RangeValue = ValueRange

/**
 * The bounds a range filter offers for [key] (power, age, coins, diamonds), with what labels the
 * range ([label]) and what writes a value ([format]).
 */
open class RangeConfig(
    @JvmField val key: String,
    @JvmField val min: Int,
    @JvmField val max: Int,
    @JvmField val label: Function1<Any?, Any?>?,
    @JvmField val format: Function1<Any?, Any?>?,
) {
    fun getKey() = key
    fun getMin() = min
    fun getMax() = max

    /** What titles the range on its view (given the view's context). */
    fun getTitle() = label

    companion object {
        /** The same bounds, labelled by [label]. */
        @JvmStatic
        fun withMapper(config: RangeConfig, label: Function1<Any?, Any?>?) =
            RangeConfig(config.key, config.min, config.max, label, config.format)

        /** The same bounds, their values written by [format]. */
        @JvmStatic
        fun withTransform(config: RangeConfig, format: Function1<Any?, Any?>?) =
            RangeConfig(config.key, config.min, config.max, config.label, format)
    }
}

/** A range of the search from the remote settings (TransferViewModel builds them by name). */
class ClassItem(name: String, min: Int, max: Int, label: Function1<Any?, Any?>?, format: Function1<Any?, Any?>?) :
    RangeConfig(name, min, max, label, format) {
    fun getName() = key
}

/** How the filters' chip states are shared: while observed, and for 5 s after. */
object SharingStrategies {
    @JvmField val defaultStrategy: SharingStarted = SharingStarted.WhileSubscribed(5000L)
}

/** What a filter that applies at once (position, sorting) tells when its value changes. */
fun interface FilterHost {
    fun onFilterChanged()
}

/** The market screen's view model as the host of its position (0) and sorting (1) filters: a change searches again. */
class TransferViewModelCallback(@JvmField val viewModel: TransferViewModel, @JvmField val kind: Int) : FilterHost {
    override fun onFilterChanged() {
        viewModel.search()
    }
}

/**
 * Orders filter chips by where their type stands in [order] (TransferViewModel.filterOrder); the
 * types not in it follow, in their own order.
 */
class FilterOrderComparator(private val order: List<*>) : Comparator<FilterItem> {
    override fun compare(a: FilterItem, b: FilterItem): Int = rank(a).compareTo(rank(b))

    private fun rank(item: FilterItem): Int = order.indexOf(item.type).let { if (it < 0) Int.MAX_VALUE else it }
}
