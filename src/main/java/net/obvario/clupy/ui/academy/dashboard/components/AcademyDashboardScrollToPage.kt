/*
 * Scrolls the given pager straight to a target page without animation, and does nothing when the
 * target is null.
 */
package net.obvario.clupy.ui.academy.dashboard.components

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPage(pagerState: PagerState, targetPage: Int?) {
    if (targetPage != null) pagerState.scrollToPage(targetPage)
}
