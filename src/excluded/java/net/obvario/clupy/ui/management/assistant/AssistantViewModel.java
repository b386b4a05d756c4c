/*
 * Holds the assistant screen's item list and state as LiveData and starts loading as soon as it is
 * built. Observers may therefore see empty values before the fetch fills them.
 */
package net.obvario.clupy.ui.management.assistant;

import net.obvario.clupy.MyClub;

import unnamed.ClubService;
import unnamed.ComponentWrapper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.BuildersKt;

public final class AssistantViewModel extends ViewModel {
    public final MyClub app;
    public final ComponentWrapper analytics;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;
    public final ClubService savedStateHandle;
    public final MutableLiveData items;
    public final MutableLiveData mutableItems;

    public AssistantViewModel(ClubService savedStateHandle2, MyClub app2, ComponentWrapper analytics2) {
        this.savedStateHandle = savedStateHandle2;
        this.app = app2;
        this.analytics = analytics2;
        this.mutableItems = new MutableLiveData();
        // items and state are the same objects as their mutable twins, exposed under a second
        // name.
        this.items = this.mutableItems;
        this.mutableState = new MutableLiveData();
        this.state = this.mutableState;
        // The fetch runs in viewModelScope, so it is cancelled when the ViewModel is cleared; the
        // 3 and the two nulls ask launch$default for its default context and start mode.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new AssistantViewModel$fetch$1(this, null), 3, null);
    }
}
