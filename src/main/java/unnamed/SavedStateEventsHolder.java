/*
 * A ViewModel that keeps a club service, its SavedStateHandle and one MutableLiveData, which it
 * exposes under two field names.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class SavedStateEventsHolder extends ViewModel {
    public final MutableLiveData events;
    public final MutableLiveData pendingEvents;
    public final SavedStateHandle savedStateHandle;
    public final ClubService store;

    public SavedStateEventsHolder(ClanSettingsView analyticsFacade, ClubService store, SavedStateHandle savedStateHandle) {
        // A null SavedStateHandle fails here with NullPointerException, before any field is set.
        savedStateHandle.getClass();
        this.store = store;
        this.savedStateHandle = savedStateHandle;
        MutableLiveData mutableLiveDataHolder = new MutableLiveData();
        this.pendingEvents = mutableLiveDataHolder;
        // events and pendingEvents are the same instance, so a value set through either is seen by
        // observers of both.
        this.events = mutableLiveDataHolder;
    }
}
