/*
 * Builds the UI state of the sorting chip from the applied and picked sort keys, which are plain
 * strings resolved through SortFieldResolver.
 */
package net.obvario.clupy.ui.transfer.purchase.filter.impl

import app.bravito.cloopy.R
import unnamed.FilterUiState
import unnamed.IconResource
import unnamed.RawText
import unnamed.ResId
import unnamed.SortFieldList
import unnamed.SortFieldResolver
import unnamed.TextSource

internal class SortingStateFunction(private val filter: SortingFilter) {
    suspend operator fun invoke(currentSorting: String, selectedSorting: String): FilterUiState {
        val isDefault = currentSorting == selectedSorting
        val sortFields = SortFieldList.fields

        // The label comes from SortFieldResolver.byKey of the applied key, and isSelected compares
        // that key with the filter's initial value, so neither of them reads the picked key.
        return FilterUiState(
            filterType = filter.type,
            title = listOf(
                IconResource(R.drawable.ic_club_sort),
                TextSource(RawText(" ")),
                TextSource(ResId(2132017909))
            ),
            text = listOf(
                TextSource(
                    ResId(SortFieldResolver.byKey(currentSorting).textLabelResId)
                )
            ),
            isSelected = currentSorting != filter.initialValue,
            isDefault = !isDefault
        )
    }
}
