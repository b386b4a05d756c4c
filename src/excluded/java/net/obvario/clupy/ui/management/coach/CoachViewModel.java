/*
 * Holds a state stream and an event stream for coaches, each as a writable LiveData with a second
 * field pointing at the same object, and starts a fetch coroutine from its constructor.
 */
package net.obvario.clupy.ui.management.coach;

import net.obvario.clupy.MyClub;

import unnamed.ClubService;
import unnamed.ComponentWrapper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class CoachViewModel extends ViewModel {
   public final ClubService savedState;
   public final MyClub repository;
   public final ComponentWrapper resultBus;
   public final MutableLiveData mutableState;
   public final MutableLiveData state;
   public final MutableLiveData mutableEvent;
   public final MutableLiveData event;

   public CoachViewModel(ClubService savedState, MyClub repository, ComponentWrapper resultBus) {
      super();
      this.savedState = savedState;
      this.repository = repository;
      this.resultBus = resultBus;
      this.mutableState = new MutableLiveData();
      this.state = this.mutableState;
      this.mutableEvent = new MutableLiveData();
      this.event = this.mutableEvent;
      // The two nulls with 3 keep the default context and start mode; the job lives in the view
      // model scope, so clearing the view model cancels it.
      BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new CoachViewModel$fetch$1(this, null), 3, null);
   }
}
