package net.obvario.clupy.ui.clan.detail;

import net.obvario.clupy.MyClub;

import unnamed.BaseViewModel;
import unnamed.ClubService;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class ClanDetailViewModel extends BaseViewModel {

  public final MutableLiveData mutableClan;

  public final MutableLiveData mutableFetchError;

  public final ClubService clubService;

  public final long clanId;

  public final MyClub myClub;

  public ClanDetailViewModel(@org.jetbrains.annotations.NotNull ClubService clubService,
      @org.jetbrains.annotations.NotNull SavedStateHandle savedState, @org.jetbrains.annotations.NotNull MyClub myClub) {
    super();
    this.clubService = clubService;
    this.myClub = myClub;
    // Unboxing fails if "clan_id" is absent or is not a number.
    this.clanId = ((java.lang.Number) savedState.get("clan_id")).longValue();
    this.mutableClan = new MutableLiveData();
    this.clan = mutableClan;
    this.mutableFetchError = new MutableLiveData();
    this.fetchError = mutableFetchError;
    // Starts false so observers read not loading before any fetch has run.
    this.mutableIsLoading = new MutableLiveData(false);
    this.isLoading = mutableIsLoading;
    // Launched after every holder is assigned; a coroutine started earlier could find them still
    // null.
    BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null,
        new ClanDetailViewModel$fetch$1(this, null), 3, null);
  }

  public final MutableLiveData mutableIsLoading;

  public final MutableLiveData isLoading;

  public final MutableLiveData clan;

  public final MutableLiveData fetchError;
}
