/*
 * Loads the inbox tab list for the current club into mutableTabs. It keeps only tabs 1 and 2 and
 * picks the tab to select.
 */
package net.obvario.clupy.ui.inboxN.viewmodel

import androidx.lifecycle.viewModelScope
import com.bravito.network.util.map
import com.bravito.network.util.safeApiCall
import com.bravito.network.util.toResource
import com.bravito.network.util.unwrapData
import kotlinx.coroutines.launch
import net.obvario.clupy.ui.inboxN.repo.getInboxTabs
import unnamed.ClubEffectState
import unnamed.InboxTab
import unnamed.InboxTabsState

/**
 * The body of [ClubInboxViewModel2.fetchInboxTabs]: a state in progress, then the visible tabs
 * and the one to select, or the error.
 */
fun ClubInboxViewModel2.launchFetchInboxTabs() {
        viewModelScope.launch {
            // This empty state is posted before the request, so observers see the loading state
            // first.
            mutableTabs.postValue(ClubEffectState<Any>())
                // Only tabs with id 1 or 2 are kept. Each is reduced to its id, title and badge
                // flag.
                val result = unwrapData(safeApiCall { getInboxTabs(repository, clupyData.clubId) }).map { list ->
                    val visibleTabs = list?.tabs?.filter { it.id == 1 || it.id == 2 }
                        ?.map {
                            InboxTab(it.id, it.title, it.hasBadge)
                        }
                    // The first badged visible tab is chosen, else the first visible tab, else 1.
                    // For tabs [1 without badge, 2 with badge] the choice is 2. With no visible
                    // tabs it is 1.
                    val selected = visibleTabs?.firstOrNull { it.hasBadge }?.id ?: visibleTabs?.firstOrNull()?.id ?: 1
                    InboxTabsState(selected, visibleTabs ?: emptyList())
                }
            // Replaces the in-progress state with the tabs or the error.
            mutableTabs.postValue(result.toResource())
        }
}
