/*
 * Holds a club's matches as LiveData for the matches screen. It reads the club id from saved state
 * and starts the first load from the constructor, so data is on its way before any observer
 * attaches.
 */
package net.obvario.clupy.ui.clubdetail.matches;

import unnamed.ClubService;
import unnamed.ClubEffectState;
import net.obvario.clupy.model.ClubMatchesModel;
import androidx.lifecycle.MutableLiveData;
import unnamed.BaseViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class ClubMatchesViewModel extends BaseViewModel {
    /**
     * Service passed in by the caller and used by the fetch to load matches.
     */
    public final ClubService repository;
    public final int clubId;

    public final MutableLiveData mutableMatches;
    public final MutableLiveData<ClubEffectState<ClubMatchesModel>> matches;

    public ClubMatchesViewModel(SavedStateHandle savedStateHandle, ClubService repository) {
        super();
        this.repository = repository;
        // The saved state must hold "club_id" as a Number; a missing entry makes intValue fail and
        // the constructor throw.
        Object obj = savedStateHandle.get("club_id");
        this.clubId = ((Number) obj).intValue();
        this.mutableMatches = new MutableLiveData();
        // Both fields refer to one LiveData instance; matches gives observers the typed view.
        this.matches = this.mutableMatches;
        // Loading here means the first result may land before anyone observes, and LiveData then
        // hands the last value to the first observer.
        fetch();
    }

    /**
     * Loads the club's matches into mutableMatches. Each call starts a new request, and earlier ones
     * are not cancelled.
     */
    public final void fetch() {
        ClubMatchesViewModelKt.launchFetch(this);
    }
}
