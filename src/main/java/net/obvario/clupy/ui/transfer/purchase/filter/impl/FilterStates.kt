@file:JvmName("FilterStates")

package net.obvario.clupy.ui.transfer.purchase.filter.impl

import net.obvario.clupy.model.PlayerPost
import unnamed.FilterUiState
import unnamed.RangeValue

// The filters' chip states as the functions their flows combine (the filters are Java and
// combine their applied and picked values with these).

fun totalPowerState(filter: RangeFilter): suspend (RangeValue, RangeValue) -> FilterUiState =
    { range, selected -> TotalPowerStateFunction(filter)(range, selected) }

fun ageRangeState(filter: RangeFilter): suspend (RangeValue, RangeValue) -> FilterUiState =
    { range, selected -> AgeRangeStateFunction(filter)(range, selected) }

fun prizeState(filter: PrizeFilter): suspend (RangeValue, RangeValue, RangeValue, RangeValue) -> FilterUiState =
    { coins, diamonds, selectedCoins, selectedDiamonds -> PrizeStateFunction(filter)(coins, diamonds, selectedCoins, selectedDiamonds) }

fun positionState(filter: PositionSelectorFilter): suspend (PlayerPost?, PlayerPost?) -> FilterUiState =
    { post, selected -> PositionSelectorStateFunction(filter)(post, selected) }

fun sortingState(filter: SortingFilter): suspend (String, String) -> FilterUiState =
    { sorting, selected -> SortingStateFunction(filter)(sorting, selected) }
