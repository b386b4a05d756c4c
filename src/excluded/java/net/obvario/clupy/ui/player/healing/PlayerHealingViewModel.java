/*
 * Holds the state of the player healing screen. The constructor reads the player and healing
 * source from saved state and creates live data for treatment info and healing state. When a
 * player is present, it starts a coroutine that fetches treatment info for that player's id. The
 * read-only fields and the mutable fields are the same objects, so anything posted to the mutable
 * ones is what observers see.
 */
package net.obvario.clupy.ui.player.healing;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.PlayerModel;

import unnamed.BaseViewModel;
import unnamed.ClubService;
import unnamed.ComponentWrapper;
import androidx.lifecycle.MutableLiveData;
import unnamed.SavedStateBundle;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class PlayerHealingViewModel extends BaseViewModel {
    public final ClubService clubService;
    public final PlayerModel player;
    public final MyClub repository;
    /**
     * Refers to the same instance as healingStateMutable.
     */
    public final MutableLiveData healingState;
    public final MutableLiveData healingStateMutable;
    /**
     * Refers to the same instance as treatmentInfoMutable.
     */
    public final MutableLiveData treatmentInfo;
    public final MutableLiveData treatmentInfoMutable;
    public final HealingSource healingSource;
    public final ComponentWrapper componentWrapper;

    public PlayerHealingViewModel(SavedStateBundle savedStateBundle, ClubService clubService,
                                  MyClub myClubRepository, ComponentWrapper componentWrapper) {
        this.clubService = clubService;
        this.repository = myClubRepository;
        this.componentWrapper = componentWrapper;
        // Either key may be missing, which leaves the field null. The bundle is read only here.
        this.player = (PlayerModel) savedStateBundle.get("player");
        this.healingSource = (HealingSource) savedStateBundle.get("healing_source");
        this.treatmentInfoMutable = new MutableLiveData();
        this.treatmentInfo = this.treatmentInfoMutable;
        this.healingStateMutable = new MutableLiveData();
        this.healingState = this.healingStateMutable;
        // Without a player nothing is fetched, and treatmentInfo keeps no value.
        if (this.player != null) {
            int playerId = this.player.getId();
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared. Only the id is passed, not the model.
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null,
                new PlayerHealingViewModel$fetchTreatmentInfo$1(this,
                    playerId, null), 3, null);
        }
    }
}
