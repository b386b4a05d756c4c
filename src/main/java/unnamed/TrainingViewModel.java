package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

import net.obvario.clupy.MyClub;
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
    public final MutableLiveData playerState;
    public final MutableLiveData total;
    public final MutableLiveData totalTrainState;
    public final LinkedHashMap trains;
    public final MutableLiveData train;
    public final MutableLiveData trainState;

    public TrainingViewModel(ClubService clubService, SavedStateHandle savedStateOwner, MyClub app) {
        super();
        this.clubService = clubService;
        this.app = app;
        // The player entry is required. If it is missing, getClass() throws NullPointerException
        // before the cast.
        Object obj = savedStateOwner.get("player");
        obj.getClass();
        this.player = (PlayerModel) obj;
        GymModel gymModel = (GymModel) savedStateOwner.get("gym");
        // The gym entry is optional. Without it the slot count is 0.
        this.gymLevel = gymModel != null ? gymModel.getParamsSlotCount() : 0;
        this.playerState = new MutableLiveData(this.player);
        this.totalTrainState = new MutableLiveData(0);
        // total and train are the same holders as totalTrainState and trainState, so writes
        // through one name are seen through the other.
        this.total = this.totalTrainState;
        this.trainState = new MutableLiveData();
        this.train = this.trainState;
        this.trains = new LinkedHashMap();
    }

    /**
     * Sums the price amounts of all queued trains in insertion order. An empty map gives 0. The
     * int sum wraps on overflow.
     */
    public final void updateTotal() {
        Iterator it = this.trains.values().iterator();
        int i = 0;
        while (it.hasNext()) {
            i += ((PlayerTrainModel) it.next()).getPrice().getCoins();
        }
        this.totalTrainState.setValue(Integer.valueOf(i));
    }
}
