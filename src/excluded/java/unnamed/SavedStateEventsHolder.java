package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class SavedStateEventsHolder extends LifecycleModel {
    public final MutableLiveData events;
    public final MutableLiveData pendingEvents;
    public final SavedStateBundle savedStateHandle;
    public final ClubService store;

    /**
     * analyticsFacade is accepted but not kept. A null savedStateHandle throws here.
     */
    public SavedStateEventsHolder(ClanSettingsView analyticsFacade, ClubService store, SavedStateBundle savedStateHandle) {
        savedStateHandle.getClass();
        this.store = store;
        this.savedStateHandle = savedStateHandle;
        MutableLiveData mutableLiveDataHolder = new MutableLiveData();
        // events and pendingEvents are the same holder, so both names see the same values.
        this.pendingEvents = mutableLiveDataHolder;
        this.events = mutableLiveDataHolder;
    }
}
