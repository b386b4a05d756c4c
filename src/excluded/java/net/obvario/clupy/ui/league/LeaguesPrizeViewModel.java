package net.obvario.clupy.ui.league;

import unnamed.ClubService;
import unnamed.js5;
import unnamed.ns5;
import unnamed.ol3;
import kotlinx.coroutines.BuildersKt;

public final class LeaguesPrizeViewModel extends js5 {

  public final ClubService repository;
  public final ol3 mutablePrizes;
  public final ol3 prizes;

  public LeaguesPrizeViewModel(ClubService repository) {
    super();

    this.repository = repository;
    this.mutablePrizes = new ol3();
    // prizes is the same object as mutablePrizes, so observers of prizes see every value set on
    // mutablePrizes.
    this.prizes = mutablePrizes;

    // Starts loading the prize list as soon as the view model is created.
    BuildersKt.launch$default(ns5.a(this), null, null, new LeaguesPrizeViewModel$fetchPrizeList$1(this, null), 3, null);
  }
}
