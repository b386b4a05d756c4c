/*
 * Builds the UI state of a range filter chip from the applied range and the range picked in the
 * filter, each compared with the filter's initial value.
 */
package net.obvario.clupy.ui.transfer.purchase.filter.impl

import unnamed.FilterUiState
import unnamed.RangeText
import unnamed.RangeValue
import unnamed.ResId
import unnamed.TextSource

internal class AgeRangeStateFunction(private val filter: RangeFilter) {
    suspend operator fun invoke(
        size: RangeValue,
        selectedSize: RangeValue,
    ): FilterUiState {
        val initialSize = filter.initialValue
        val isDefault = selectedSize == initialSize
        // An applied range equal to the initial one shows a fixed resource label, and any other
        // range shows its bounds, so 18..25 becomes RangeText of [18, 25].
        val text =
            if (initialSize == size) listOf(TextSource(ResId(2132017288)))
            else listOf(
                TextSource(RangeText(listOf(size.min, size.max)))
            )

        return FilterUiState(
            filterType = filter.type,
            title = listOf(TextSource(ResId(2132017282))),
            text = text,
            isSelected = size != initialSize,
            isDefault = !isDefault,
        )
    }
}
