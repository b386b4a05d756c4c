package net.obvario.clupy.ui.academy.dashboard.components

import androidx.compose.foundation.pager.g
import unnamed.oc1

/**
 * A null target leaves the pager untouched, with no scroll call.
 */
internal suspend fun scrollToPage(pagerState: oc1, targetPage: Int?) {
    if (targetPage != null) g(pagerState, targetPage)
}
