package net.obvario.clupy.ui.league.topScorer;

import unnamed.ClubService;
import unnamed.js5;
import unnamed.ns5;
import unnamed.ol3;

import net.obvario.clupy.MyClub;
import kotlinx.coroutines.BuildersKt;

public final class TopScorerPrizeViewModel extends js5 {
  public final ClubService repository;

  public final MyClub session;

  public final ol3 mutablePrizes;

  public final ol3 prizes;

  public TopScorerPrizeViewModel(final ClubService repository, final MyClub session) {
    super();
    this.repository = repository;
    this.session = session;
    this.mutablePrizes = new ol3();
    // Both names refer to one instance, so observers of prizes see every value set on
    // mutablePrizes.
    this.prizes = this.mutablePrizes;
    // The prize list is requested once at construction, without any caller action.
    BuildersKt.launch$default(ns5.a(this), null, null, new TopScorerPrizeViewModel$fetchPrizeList$1(this, null), 3, null);
  }
}
