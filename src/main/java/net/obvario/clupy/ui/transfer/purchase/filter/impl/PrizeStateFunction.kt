/*
 * Builds the UI state of the prize filter chip from the applied and picked goal and assist ranges,
 * checked against the filter's coin and diamond defaults.
 */
package net.obvario.clupy.ui.transfer.purchase.filter.impl

import app.bravito.cloopy.R
import unnamed.FilterUiState
import unnamed.IconResource
import unnamed.RangeValue
import unnamed.RawText
import unnamed.ResId
import unnamed.TextSource

internal class PrizeStateFunction(private val filter: PrizeFilter) {
    suspend operator fun invoke(
        goals: RangeValue,
        assists: RangeValue,
        selectedGoals: RangeValue,
        selectedAssists: RangeValue,
    ): FilterUiState {
        val initialGoals = filter.coinsDefault
        val initialAssists = filter.diamondsDefault
        val isDefault = selectedGoals == initialGoals && selectedAssists == initialAssists
        // Each range gets an icon, then a label chosen by whether its max is zero: assists with
        // max 0 get one resource and any other max the other, and goals after the coin icon follow
        // the same rule.
        val count = listOf(
            IconResource(R.drawable.ic_club_gem),
            TextSource(ResId(if (assists.max == 0) 2132017441 else 2132017439)),
            TextSource(RawText(" ")),
            IconResource(R.drawable.ic_club_coin),
            TextSource(ResId(if (goals.max == 0) 2132017440 else 2132017438)),
        )

        // isSelected is true when either applied range differs from its default.
        return FilterUiState(
            filterType = filter.type,
            title = listOf(TextSource(ResId(2132017815))),
            text = count,
            isSelected = initialGoals != goals || initialAssists != assists,
            isDefault = !isDefault,
        )
    }
}
