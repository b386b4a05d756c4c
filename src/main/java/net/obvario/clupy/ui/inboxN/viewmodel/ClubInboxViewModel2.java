package net.obvario.clupy.ui.inboxN.viewmodel;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.ui.inboxN.repo.ClubInboxRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.BuildersKt;
import unnamed.ClubEffectState;
import unnamed.InboxTabsState;

public final class ClubInboxViewModel2 extends ViewModel {
  public final ClubInboxRepository repository;
  public final MutableLiveData mutableTabs;
  public final MutableLiveData<ClubEffectState<InboxTabsState>> tabs;
  public final MyClub clupyData;

  public ClubInboxViewModel2(ClubInboxRepository repository, MyClub clupyData) {
    super();
    this.repository = repository;
    this.clupyData = clupyData;
    this.mutableTabs = new MutableLiveData();
    // tabs is the same object as mutableTabs, so observers of tabs see every value set on
    // mutableTabs.
    this.tabs = mutableTabs;
  }

  public final void fetchInboxTabs() {
    // Each call launches another fetch. Earlier calls are not cancelled here.
    ClubInboxViewModelKt.launchFetchInboxTabs(this);
  }

  /** The position of the tab the dialog shows. */
  public int tabIndex;

  public final void setTabIndex(int index) {
    tabIndex = index;
  }

  /**
   * Called on each tab selection. The tab's page loads its items itself (its own view model); here
   * the tab, now seen, loses its badge.
   */
  public final void fetchInboxItems() {
    ClubInboxTabsSeenKt.markSelectedTabSeen(this);
  }

  /** Shows the tab with this id with (not seen) or without (seen) its badge. */
  public final void updateClubInboxSeen(String tabId, boolean seen) {
    ClubInboxTabsSeenKt.updateTabSeen(this, tabId, seen);
  }
}
