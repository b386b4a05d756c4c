package net.obvario.clupy.ui.league;

import unnamed.ClubService;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import java.util.List;
import net.obvario.clupy.model.LeaguePrizeModel;
import unnamed.ClubEffectState;
import kotlinx.coroutines.BuildersKt;

public final class LeaguesPrizeViewModel extends ViewModel {

  public final ClubService repository;
  public final MutableLiveData mutablePrizes;
  public final MutableLiveData<ClubEffectState<List<LeaguePrizeModel>>> prizes;

  public LeaguesPrizeViewModel(ClubService repository) {
    super();

    this.repository = repository;
    this.mutablePrizes = new MutableLiveData();
    // prizes is the same object as mutablePrizes, so observers of prizes see every value set on
    // mutablePrizes.
    this.prizes = mutablePrizes;

    // Starts loading the prize list as soon as the view model is created.
    fetch();
  }

  /** Loads the prize list again (the retry button); each call starts a separate fetch. */
  public final void fetch() {
    FetchPrizeListKt.launchFetchPrizeList(this);
  }
}
