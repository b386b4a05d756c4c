/*
 * Builds the UI state of the position filter chip from the applied post and the post picked in the
 * selector, where null means no post is set.
 */
package net.obvario.clupy.ui.transfer.purchase.filter.impl

import net.obvario.clupy.model.PlayerPost
import net.obvario.clupy.utils.extension.getPostColorRes
import net.obvario.clupy.utils.extension.getPostNameRes
import unnamed.ColoredText
import unnamed.FilterUiState
import unnamed.RawText
import unnamed.ResId
import unnamed.TextSource

internal class PositionSelectorStateFunction(private val filter: PositionSelectorFilter) {
    suspend operator fun invoke(
        clubPostFilter: PlayerPost?,
        selectedPostFilter: PlayerPost?,
    ): FilterUiState {
        // A set post reads as its name tinted with the post's colour, then a space, then the
        // post's localized name, while null falls back to one fixed resource label.
        val text = if (clubPostFilter != null)
            listOf(
                ColoredText(RawText(clubPostFilter.name), clubPostFilter.getPostColorRes()),
                TextSource(RawText(" ")),
                TextSource(ResId(clubPostFilter.getPostNameRes())),
            )
        else listOf(TextSource(ResId(2132017290)))

        // isSelected depends only on whether a post is applied, while isDefault compares the
        // applied post with the picked one.
        return FilterUiState(
            filterType = filter.type,
            title = listOf(TextSource(ResId(2132017771))),
            text = text,
            isSelected = clubPostFilter != null,
            isDefault = clubPostFilter != selectedPostFilter,
        )
    }
}
