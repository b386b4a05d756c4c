/*
 * Builds the purchase screen state: each filter is marked selected when its type matches the
 * selected type, filters are reordered by the club effect types when any exist, and the selected
 * filter's active flag is passed on.
 */
package net.obvario.clupy.ui.transfer

import net.obvario.clupy.ui.transfer.purchase.filter.model.FilterType
import unnamed.ClubEffectState
import unnamed.FilterItem
import unnamed.FilterOrderComparator
import unnamed.PurchasePlayersUiState
import unnamed.Resource

internal fun buildPurchasePlayersUiState(
    filters: List<FilterItem>,
    selected: FilterType?,
    searchResult: Resource<*>,
    clubEffectStates: List<FilterType>,
    rolesCount: Int
) : PurchasePlayersUiState{
    val items = filters.map { it.copy(isSelected = it.type == selected) }
        .let { state -> if (clubEffectStates.isNotEmpty()) state.sortedWith(FilterOrderComparator(clubEffectStates)) else state }

    val filter = items.firstOrNull { it.type == selected }

    return PurchasePlayersUiState(
        searchResult,
        items,
        selected,
        selected !in listOf(FilterType.POSITION, FilterType.SORTING),
        filter?.isActive == true,
        rolesCount > 0
    )
}
