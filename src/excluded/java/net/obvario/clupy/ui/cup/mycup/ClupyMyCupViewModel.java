package net.obvario.clupy.ui.cup.mycup;

import com.jalvaren.obvario.model.event.SingleLiveEvent;

import kotlin.collections.EmptyList;

import net.obvario.clupy.MyClub;

import unnamed.ClubRepository;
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
    public final ClubRepository repository;
    public final MyClub myClub;
    public CupUiState uiState;
    public final MutableLiveData mutableCupState;
    public final MutableLiveData cupState;
    public final LoadingLiveData mutableLoading;
    public final LoadingLiveData loading;
    public final SingleLiveEvent mutableEvent;
    public final SingleLiveEvent event;

    public ClupyMyCupViewModel(ClubRepository clubRepository, MyClub myClub) {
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
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ClupyMyCupViewModel$fetch$1(this, null), 3, null);
    }
}
