/*
 * Reads the player and an optional purchase flag from saved state, records whether the player
 * belongs to the user's club, and derives three status checks from these values. playerStatus
 * starts as a ClubEffectState wrapping the same player.
 */
package unnamed;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.PlayerModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

public final class PlayerPurchaseViewModel extends BaseViewModel {
    public final ComponentWrapper router;
    public final PlayerModel player;
    public final boolean isPurchase;
    public final boolean isSameClub;
    public final MutableLiveData<ClubEffectState<PlayerModel>> playerStatus;

    public PlayerPurchaseViewModel(SavedStateHandle stateHandle, MyClub myClub, ComponentWrapper router) {
        super();
        this.router = router;
        // The "player" entry must be present; a null here makes the getClub call below throw
        // NullPointerException.
        Object object = stateHandle.get("player");
        this.player = (PlayerModel)object;
        boolean bl;
        // A missing "player_purchase" entry defaults to false.
        if ((object = (Boolean)stateHandle.get("player_purchase")) != null) {
            bl = (Boolean)object;
        } else {
            bl = false;
        }
        this.isPurchase = bl;
        ClubModel clubModel = this.player.getClub();
        // A player with no club never counts as the same club.
        if (clubModel != null && clubModel.getId() == myClub.getClubId()) {
            bl = true;
        } else {
            bl = false;
        }
        this.isSameClub = bl;
        this.playerStatus = new MutableLiveData(new ClubEffectState(this.player));
    }

    public final boolean isInjured() {
        if (this.isSameClub && !this.player.isSpecialType() && this.player.isRetired()) {
            return true;
        }
        return false;
    }

    public final boolean isSuspended() {
        if (this.isSameClub && this.player.isSpecialType() && this.player.isExpired()) {
            return true;
        }
        return false;
    }

    public final boolean canPurchase() {
        // True only for a same-club player outside purchase mode whose PlayerModel.isInjured is
        // true while both checks above are false.
        if (this.isSameClub && !this.isPurchase && this.player.isInjured() && !this.isInjured() && !this.isSuspended()) {
            return true;
        }
        return false;
    }
}
