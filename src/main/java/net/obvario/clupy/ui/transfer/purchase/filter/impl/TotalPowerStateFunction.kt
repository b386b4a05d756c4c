/*
 * Builds the UI state of the total power range chip from the applied and picked ranges, each
 * compared with the filter's initial value.
 */
package net.obvario.clupy.ui.transfer.purchase.filter.impl

import app.bravito.cloopy.R
import unnamed.FilterUiState
import unnamed.IconResource
import unnamed.RangeText
import unnamed.RangeValue
import unnamed.RawText
import unnamed.ResId
import unnamed.TextSource

internal class TotalPowerStateFunction(private val filter: RangeFilter) {
    suspend operator fun invoke(
        range: RangeValue,
        selectedRange: RangeValue,
    ): FilterUiState {
        val initialRange = filter.initialValue
        val isDefault = selectedRange == initialRange

        // Only an applied range equal to the initial one shows the fixed label, so with an initial
        // range of 40..99 and an applied range of 60..99 the chip shows RangeText of [60, 99].
        val text = if (initialRange == range)
            listOf(TextSource(ResId(2132017291)))
        else
            listOf(TextSource(RangeText(listOf(range.min, range.max))))

        // The title puts the player overall icon, a space and a resource label in one row.
        return FilterUiState(
            filterType = filter.type,
            isSelected = initialRange != range,
            isDefault = !isDefault,
            title = listOf(
                IconResource(R.drawable.ic_club_player_overall),
                TextSource(RawText(" ")),
                TextSource(ResId(2132017974))
            ),
            text = text,
        )
    }
}
