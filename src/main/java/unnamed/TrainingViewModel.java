/*
 * Holds the training screen's state for one player: the checked stats with the level each trains
 * at, the running coin total and the request list built from them. setLevel and setChecked update
 * the maps, and whenever the checked stats change they call updateSelection, which recomputes the
 * total and publishes a new list. train hands the list to launchTrainPlayer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.dto.TrainingParamDto;
import net.obvario.clupy.model.GymModel;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.PlayerTrainModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

public final class TrainingViewModel extends BaseViewModel {
    public final ClubService clubService;
    public final MyClub app;
    public final PlayerModel player;
    public final int gymLevel;
    public final MutableLiveData<PlayerModel> playerState;
    public final MutableLiveData<Integer> total;
    public final MutableLiveData<Integer> totalTrainState;
    public final LinkedHashMap trains;
    public final MutableLiveData<ClubEffectState<Object>> train;
    public final MutableLiveData<ClubEffectState<Object>> trainState;
    /** The level each stat's slider is at, by stat key. */
    public final LinkedHashMap<String, PlayerTrainModel> levels = new LinkedHashMap<>();
    /** The checked stats with their levels, as the train request sends them. */
    public final MutableLiveData<List<TrainingParamDto>> selection = new MutableLiveData<>(new ArrayList<>());

    public TrainingViewModel(ClubService clubService, SavedStateHandle savedStateOwner, MyClub app) {
        super();
        this.clubService = clubService;
        this.app = app;
        // The player is required: getClass() throws NullPointerException before the cast when the
        // saved state has no player.
        Object obj = savedStateOwner.get("player");
        obj.getClass();
        this.player = (PlayerModel) obj;
        GymModel gymModel = (GymModel) savedStateOwner.get("gym");
        // gymLevel is the gym's params slot count, or 0 when no gym was saved.
        this.gymLevel = gymModel != null ? gymModel.getParamsSlotCount() : 0;
        this.playerState = new MutableLiveData(this.player);
        this.totalTrainState = new MutableLiveData(0);
        // total and train are the same LiveData objects as totalTrainState and trainState, not
        // copies, so a value set on one is seen through the other.
        this.total = this.totalTrainState;
        this.trainState = new MutableLiveData();
        this.train = this.trainState;
        // Insertion-ordered, so the request list keeps the order in which stats were first
        // checked. Putting an existing key again replaces its level but keeps its place.
        this.trains = new LinkedHashMap();
    }

    public final void updateTotal() {
        Iterator it = this.trains.values().iterator();
        int i = 0;
        while (it.hasNext()) {
            // Sums the coin price of every checked stat, and an empty map gives 0. For example,
            // levels costing 10 and 25 give 35.
            i += ((PlayerTrainModel) it.next()).getPrice().getCoins();
        }
        this.totalTrainState.setValue(Integer.valueOf(i));
    }

    /** A stat's slider moved: a checked stat trains at the new level. */
    public final void setLevel(PlayerStatItem stat, PlayerTrainModel level) {
        this.levels.put(stat.key, level);
        // Only an already checked stat has its trained level replaced and the list republished.
        // Otherwise the level is just remembered for a later check.
        if (this.trains.containsKey(stat.key)) {
            this.trains.put(stat.key, level);
            updateSelection();
        }
    }

    /**
     * A stat's box was checked or cleared. A stat checked before its slider moved trains at the
     * slider's starting step, the second one.
     */
    public final void setChecked(PlayerStatItem stat, boolean checked) {
        if (checked) {
            PlayerTrainModel level = this.levels.get(stat.key);
            if (level == null && this.player.getTrainingPrices() != null) {
                // getOrNull yields null when the price list has fewer than two entries. The check
                // is then dropped and nothing is published.
                level = CollectionsKt.getOrNull(this.player.getTrainingPrices(), 1);
            }
            if (level == null) {
                return;
            }
            this.trains.put(stat.key, level);
        } else {
            this.trains.remove(stat.key);
        }
        updateSelection();
    }

    public final void updateSelection() {
        updateTotal();
        ArrayList<TrainingParamDto> params = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) this.trains).entrySet()) {
            // Each entry becomes a param made of the stat key and the level's inc value.
            params.add(new TrainingParamDto((String) entry.getKey(), ((PlayerTrainModel) entry.getValue()).getInc()));
        }
        // A new list is built each time, so observers receive a fresh value on every change.
        this.selection.setValue(params);
    }

    /** Trains the player in the given stats; TrainPlayerBody.kt does the call. */
    public final void train(ArrayList<TrainingParamDto> params) {
        TrainPlayerBodyKt.launchTrainPlayer(this, params);
    }
}
