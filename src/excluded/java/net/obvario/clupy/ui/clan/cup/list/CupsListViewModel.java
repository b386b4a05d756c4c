/*
 * Keeps a clan's cup list as LiveData for its screen. The constructor reads the clan id from saved
 * state, creates the list holder and starts a fetch at once.
 */
package net.obvario.clupy.ui.clan.cup.list;

import net.obvario.clupy.MyClub;

import unnamed.BaseViewModel;
import unnamed.ClubService;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class CupsListViewModel extends BaseViewModel {

  public final ClubService clubService;

  public final long clanId;

  public final MutableLiveData mutableCups;

  public CupsListViewModel(@org.jetbrains.annotations.NotNull ClubService clubService,
      @org.jetbrains.annotations.NotNull SavedStateHandle savedState, @org.jetbrains.annotations.NotNull MyClub clubInfo) {
    super();
    this.clubService = clubService;
    // The "clan_id" entry must be present and numeric; a missing entry fails here with a
    // NullPointerException.
    this.clanId = ((java.lang.Number) savedState.get("clan_id")).longValue();
    this.mutableCups = new MutableLiveData();
    this.cups = mutableCups;
    this.fetch();
  }

  public final void fetch() {
    // Runs the fetch body in the view model's scope, so it is cancelled when the view model is
    // cleared. The 3 tells launch to use its defaults for the two null arguments.
    BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null,
        new CupsListViewModel$fetch$1(this, null), 3, null);
  }

  public final MutableLiveData cups;
}
