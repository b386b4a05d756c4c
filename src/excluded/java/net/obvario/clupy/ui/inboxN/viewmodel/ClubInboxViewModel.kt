package net.obvario.clupy.ui.inboxN.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravito.network.util.handleErrors
import com.bravito.network.util.launchResultTrackerCall
import com.bravito.network.util.then
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.ui.inboxN.repo.ClubInboxRepository
import unnamed.InboxTab
import unnamed.InboxTabsState

class ClubInboxViewModel(
    private val repo: ClubInboxRepository,
    private val clupyData: MyClub
) : ViewModel() {
    private val _tabs = MutableLiveData<InboxTabsState>()
    val tabs = _tabs as LiveData<InboxTabsState>

    fun fetchInboxTabs() {
        viewModelScope.launch {
            _tabs.launchResultTrackerCall {
                repo.getInboxTabs(clupyData.clubId).handleErrors().then { list ->
                    val visibleTabs = list?.tabs?.filter { it.id == 1 || it.id == 2 }
                        ?.map {
                            InboxTab(it.id, it.title, it.hasBadge)
                        }
                    // Picks the first tab with a badge, else the first visible tab, else 1.
                    // Example: [1 without badge, 2 with badge] selects 2.
                    val selected = visibleTabs?.firstOrNull { it.hasBadge }?.id ?: visibleTabs?.firstOrNull()?.id ?: 1
                    // A null response yields an empty tab list with tab 1 selected.
                    InboxTabsState(selected, visibleTabs ?: emptyList())
                }
            }
        }
    }
}
