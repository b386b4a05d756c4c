// The inbox dialog's tab badges: a tab the player has opened shows no badge.
package net.obvario.clupy.ui.inboxN.viewmodel

import unnamed.ClubEffectState
import unnamed.InboxTab
import unnamed.InboxTabsState

fun ClubInboxViewModel2.markSelectedTabSeen() {
    val state = (tabs.value as? ClubEffectState<*>)?.data as? InboxTabsState ?: return
    val tab = state.tabs.getOrNull(tabIndex) ?: return
    updateTabSeen(tab.id.toString(), true)
}

fun ClubInboxViewModel2.updateTabSeen(tabId: String, seen: Boolean) {
    val state = (tabs.value as? ClubEffectState<*>)?.data as? InboxTabsState ?: return
    val id = tabId.toIntOrNull() ?: return
    // Posted only on a change: the dialog redraws its tabs on each post, and that redraw selects a
    // tab again.
    if (state.tabs.none { it.id == id && it.hasBadge == seen }) return
    // The shown tab stays selected.
    val selected = state.tabs.getOrNull(tabIndex)?.id ?: state.selected
    mutableTabs.postValue(ClubEffectState(InboxTabsState(selected, state.tabs.map { if (it.id == id) InboxTab(it.id, it.title, !seen) else it })))
}
