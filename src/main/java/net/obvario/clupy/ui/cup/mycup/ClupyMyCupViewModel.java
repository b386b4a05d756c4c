package net.obvario.clupy.ui.cup.mycup;

import com.jalvaren.obvario.model.event.SingleLiveEvent;

import kotlin.collections.EmptyList;

import net.obvario.clupy.MyClub;

import unnamed.ClanCupArgs;
import unnamed.ClubService;
import unnamed.ClubEffectState;
import unnamed.CupUiState;
import unnamed.LoadingLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

/**
 * State for the my-cup screen. Each read-only field refers to the same object as its mutable twin,
 * so writes to one show through the other.
 */
public final class ClupyMyCupViewModel extends ViewModel {
    public final ClubService repository;
    public final MyClub myClub;
    public CupUiState uiState;
    public final MutableLiveData mutableCupState;
    public final MutableLiveData cupState;
    public final LoadingLiveData mutableLoading;
    public final LoadingLiveData loading;
    public final SingleLiveEvent mutableEvent;
    public final SingleLiveEvent event;

    public ClupyMyCupViewModel(ClubService clubRepository, MyClub myClub) {
        this.repository = clubRepository;
        this.myClub = myClub;
        // Starts with an empty list and null fields, so the screen has a defined state before the
        // first fetch completes.
        this.uiState = new CupUiState(null, null, EmptyList.INSTANCE, null);
        this.mutableCupState = new MutableLiveData();
        this.cupState = this.mutableCupState;
        this.mutableLoading = new LoadingLiveData();
        this.loading = this.mutableLoading;
        this.mutableEvent = new SingleLiveEvent<>();
        this.event = this.mutableEvent;
    }

    /**
     * Every call launches a separate fetch. Two quick calls run two fetches, and neither is
     * cancelled by the other.
     */
    public final void fetch() {
        ClupyMyCupViewModelKt.launchFetch(this);
    }

    /** Loads the screen again; the screen does so on every start. */
    public final void load() {
        fetch();
    }

    /** Leaves the joined cup; the outcome goes to loading. */
    public final void leave() {
        ClupyMyCupViewModelKt.launchLeave(this);
    }

    /** Promotes cup and reloads the screen on success; the outcome goes to event. */
    public final void promoteCup(ClanCupArgs cup) {
        ClupyMyCupViewModelKt.launchPromoteCup(this, cup);
    }

    /** Searches the cups by name, only the joinable ones when activeCupsOnly is set. */
    public final void searchCups(String query, boolean activeCupsOnly) {
        ClupyMyCupViewModelKt.launchSearchCups(this, query, activeCupsOnly);
    }

    /** The screen's state, under the names the screen reads. */
    public final CupUiState getState() {
        return uiState;
    }

    @SuppressWarnings("unchecked")
    public final MutableLiveData<ClubEffectState<CupUiState>> getResult() {
        return cupState;
    }

    public final LoadingLiveData getUpdates() {
        return loading;
    }
}
