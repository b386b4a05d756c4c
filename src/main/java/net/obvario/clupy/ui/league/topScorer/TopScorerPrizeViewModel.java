/*
 * Holds the top scorer prize list for a dialog. Construction starts the first fetch, and fetch and
 * retry both hand the work to a separate Kotlin helper that receives this view model.
 */
package net.obvario.clupy.ui.league.topScorer;

import unnamed.ClubService;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import java.util.List;
import net.obvario.clupy.model.TopScorerPrizeModel;
import unnamed.ClubEffectState;

import net.obvario.clupy.MyClub;
import kotlinx.coroutines.BuildersKt;

public final class TopScorerPrizeViewModel extends ViewModel {
  public final ClubService repository;

  public final MyClub session;

  public final MutableLiveData mutablePrizes;

  /**
   * The same object as mutablePrizes, typed as a list of prize models for observers.
   */
  public final MutableLiveData<ClubEffectState<List<TopScorerPrizeModel>>> prizes;

  public TopScorerPrizeViewModel(final ClubService repository, final MyClub session) {
    super();
    this.repository = repository;
    this.session = session;
    this.mutablePrizes = new MutableLiveData();
    this.prizes = this.mutablePrizes;
    fetch();
  }

  /** Loads the prize list again; each call starts a separate fetch. */
  public final void fetch() {
    TopScorerPrizeFetchKt.fetchPrizeList(this);
  }

  /** The retry button of the list. */
  public final void retry() {
    fetch();
  }
}
