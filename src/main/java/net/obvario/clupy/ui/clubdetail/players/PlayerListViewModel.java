/*
 * Keeps a club's player list: the constructor takes the club from saved state, starts the first
 * fetch and exposes mutablePlayers as players.
 */
package net.obvario.clupy.ui.clubdetail.players;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.ClubModel;

import unnamed.BaseViewModel;
import unnamed.ClubService;
import unnamed.ClubEffectState;
import net.obvario.clupy.model.PlayerModel;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class PlayerListViewModel extends BaseViewModel {

  public final ClubService repository;

  public final MyClub appContext;

  public final MutableLiveData mutablePlayers = new MutableLiveData();

  /**
   * Same object as mutablePlayers; this works only because mutablePlayers is declared, and so
   * initialised, first.
   */
  public final MutableLiveData<ClubEffectState<List<PlayerModel>>> players = this.mutablePlayers;

  public final ClubModel club;

  public PlayerListViewModel(ClubService repository, SavedStateHandle savedStateOwner, MyClub appContext) {
    super();
    savedStateOwner.getClass();
    appContext.getClass();
    this.repository = repository;
    this.appContext = appContext;
    // A missing entry makes getClass below throw NullPointerException; a value that is not a
    // ClubModel throws ClassCastException at the cast.
    Object clubInfo = savedStateOwner.get("CLUB_INFO");
    clubInfo.getClass();
    this.club = (ClubModel) clubInfo;
    // Runs last so the repository, context and club are all set before fetching.
    PlayerListFetchKt.fetch(this);
  }

}
