package net.obvario.clupy.ui.clan.detail;

import net.obvario.clupy.MyClub;

import net.obvario.clupy.model.Clan;

import unnamed.BaseViewModel;
import unnamed.ClubEffectState;
import unnamed.MutableLiveDataHolder;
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

  /** The club's session, under the name the fetch and join bodies (FetchInner, AskJoinClanInner) use. */
  public final MyClub session;

  /** The clan's load, the join request's outcome, and whether the club may ask to join. */
  public final MutableLiveDataHolder<ClubEffectState<Clan>> fetchHolder = new MutableLiveDataHolder<>();
  public final MutableLiveDataHolder<ClubEffectState<Object>> joinHolder = new MutableLiveDataHolder<>();
  public final MutableLiveData<Boolean> joinAllowed = new MutableLiveData<>();

  /** What the detail sheet observes: the clan, the join request and the join button's visibility. */
  public final MutableLiveDataHolder<ClubEffectState<Clan>> clanLiveData = fetchHolder;
  public final MutableLiveDataHolder<ClubEffectState<Object>> joinLiveData = joinHolder;
  public final MutableLiveData<Boolean> messageLiveData = joinAllowed;

  public ClanDetailViewModel(@org.jetbrains.annotations.NotNull ClubService clubService,
      @org.jetbrains.annotations.NotNull SavedStateHandle savedState, @org.jetbrains.annotations.NotNull MyClub myClub) {
    super();
    this.clubService = clubService;
    this.myClub = myClub;
    this.session = myClub;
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
    ClanDetailLaunchKt.fetch(this);
  }

  public final MutableLiveData mutableIsLoading;

  public final MutableLiveData isLoading;

  public final MutableLiveData clan;

  public final MutableLiveData fetchError;
}
