package net.obvario.clupy.ui.inboxN.viewmodel;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.ui.inboxN.repo.ClubInboxRepository;

import unnamed.js5;
import unnamed.ns5;
import unnamed.ol3;
import kotlinx.coroutines.BuildersKt;

public final class ClubInboxViewModel2 extends js5 {
  public final ClubInboxRepository repository;
  public final ol3 mutableTabs;
  public final ol3 tabs;
  public final MyClub clupyData;

  public ClubInboxViewModel2(ClubInboxRepository repository, MyClub clupyData) {
    super();
    this.repository = repository;
    this.clupyData = clupyData;
    this.mutableTabs = new ol3();
    // tabs is the same object as mutableTabs, so observers of tabs see every value set on
    // mutableTabs.
    this.tabs = mutableTabs;
  }

  public final void fetchInboxTabs() {
    // Each call launches another fetch. Earlier calls are not cancelled here.
    BuildersKt.launch$default(ns5.a(this), null, null, new ClubInboxViewModel$fetchInboxTabs$1(this, null), 3, null);
  }
}
