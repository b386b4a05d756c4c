package net.obvario.clupy.ui.management.coach;

import net.obvario.clupy.MyClub;

import unnamed.ClubService;
import unnamed.ComponentWrapper;
import unnamed.MutableLiveDataHolder;
import unnamed.js5;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

/**
 * state and event are the same objects as their mutable holders, exposed under a second name.
 */
public final class CoachViewModel extends js5 {
   public final ClubService savedState;
   public final MyClub repository;
   public final ComponentWrapper resultBus;
   public final MutableLiveDataHolder mutableState;
   public final MutableLiveDataHolder state;
   public final MutableLiveDataHolder mutableEvent;
   public final MutableLiveDataHolder event;

   public CoachViewModel(ClubService savedState, MyClub repository, ComponentWrapper resultBus) {
      super();
      this.savedState = savedState;
      this.repository = repository;
      this.resultBus = resultBus;
      this.mutableState = new MutableLiveDataHolder();
      this.state = this.mutableState;
      this.mutableEvent = new MutableLiveDataHolder();
      this.event = this.mutableEvent;
      // Fetching starts on construction, so the first state is posted without any call from the
      // screen.
      BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new CoachViewModel$fetch$1(this, null), 3, null);
   }
}
