/*
 * Holds state for the club migration dialog and starts moving a guest club into a target club.
 * migrateClub reads both clubs from the saved state handle under "target_club" and "guest_club"
 * and passes their ids to launchMigrationGuestClub. Each mutable holder is also exposed under a
 * second field that refers to the same object.
 */
package net.obvario.clupy.ui.auth.migration;

import com.jalvaren.obvario.model.event.SingleLiveEvent;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.ClubModel;

import unnamed.BaseViewModel;
import unnamed.ClubEffectState;
import unnamed.ClubService;
import unnamed.MutableLiveDataHolder;

import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class ClubMigrationViewModel extends BaseViewModel {
    public final ClubService clubRepository;
    public final MyClub application;
    public final SavedStateHandle savedStateHandle;
    public final SingleLiveEvent<ClubEffectState<Object>> clubEvent;
    public final SingleLiveEvent<ClubEffectState<Object>> clubEventView;
    public final MutableLiveDataHolder<ClubEffectState<List<ClubModel>>> loadingState;
    public final MutableLiveDataHolder<ClubEffectState<List<ClubModel>>> loadingStateView;
    public final MutableLiveData<Boolean> errorState;
    public final MutableLiveData<Boolean> errorStateView;

    public ClubMigrationViewModel(ClubService clubRepository, SavedStateHandle savedStateHandle, MyClub application) {
        super();
        this.clubRepository = clubRepository;
        this.application = application;
        this.savedStateHandle = savedStateHandle;
        this.clubEvent = new SingleLiveEvent<>();
        // The View fields are the same instances as their backing fields, so anything posted to
        // one is seen through the other.
        this.clubEventView = this.clubEvent;
        this.loadingState = new MutableLiveDataHolder<>();
        this.loadingStateView = this.loadingState;
        this.errorState = new MutableLiveData<>();
        this.errorStateView = this.errorState;
    }

    public final void migrateClub() {
        // The target club is read and checked first. The guest club is read only when a target
        // exists.
        ClubModel targetClub = (ClubModel) this.savedStateHandle.get("target_club");
        if (targetClub != null) {
            int targetClubId = targetClub.getId();
            ClubModel guestClub = (ClubModel) this.savedStateHandle.get("guest_club");
            // If either club is missing, nothing is launched and no event or state is posted.
            if (guestClub != null) {
                int guestClubId = guestClub.getId();
                // The guest id comes before the target id. For example, a guest club with id 7 and
                // a target with id 12 lead to launchMigrationGuestClub(this, 7, 12).
                MigrationGuestClubLoaderKt.launchMigrationGuestClub(this, guestClubId, targetClubId);
            }
        }
    }
}
