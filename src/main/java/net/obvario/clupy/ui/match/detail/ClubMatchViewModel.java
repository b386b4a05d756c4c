/*
 * Holds one club match's screen state: the constructor reads the match id and next-match flag from
 * saved state, creates three writable LiveData streams each with a second field pointing at the
 * same object, and starts loading at once. Fetching, analysis and task work run through launch
 * helpers that receive this view model; refresh only repeats the fetch.
 */
package net.obvario.clupy.ui.match.detail;

import android.net.Uri;

import java.util.Objects;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.model.ClubMatchModel;
import net.obvario.clupy.model.PreparationTask;

import unnamed.ClubService;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class ClubMatchViewModel extends ViewModel {
   public ClubMatchModel match;
   public final ClubService savedState;
   public final MyClub repository;
   public final int matchId;
   public final boolean isNextMatch;
   public final MutableLiveData mutableUiState;
   public final MutableLiveData<unnamed.ClubEffectState<?>> uiState;
   public final MutableLiveData mutableAnalysis;
   public final MutableLiveData analysis;
   public final MutableLiveData mutableNavigation;
   public final MutableLiveData navigation;

   public ClubMatchViewModel(ClubService savedState, SavedStateHandle savedStateOwner, MyClub repository) {
      super();
      this.savedState = savedState;
      this.repository = repository;
      // The match id is required: a missing value throws NullPointerException, and any Number is
      // accepted, so a stored Long 42 becomes the int 42.
      Object value = savedStateOwner.get("match_id");
      Objects.requireNonNull(value);
      this.matchId = ((Number)value).intValue();
      value = savedStateOwner.get("is_next_match");
      // A missing flag means the match is not the next one.
      this.isNextMatch = value != null ? (Boolean)value : false;
      this.mutableUiState = new MutableLiveData();
      this.uiState = this.mutableUiState;
      this.mutableAnalysis = new MutableLiveData();
      this.analysis = this.mutableAnalysis;
      this.mutableNavigation = new MutableLiveData();
      this.navigation = this.mutableNavigation;
      this.fetch();
   }

   public final void fetch() {
      // The work itself is done by a launch helper that receives this view model.
      ClubMatchViewModelKt.launchFetch(this);
   }

   // Tasks with a deep link navigate there; the others are handled in the view model scope.
   public final void onTaskClick(androidx.fragment.app.Fragment fragment, PreparationTask task) {
      String intent = task.getAction().getIntent();
      if (intent != null) {
         // The intent string is treated as a deep link URI; returning here keeps the task from
         // also being launched.
         Uri uri = Uri.parse(intent);
         androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(uri);
         return;
      }
      ClubMatchViewModelKt.launchTask(this, task);
   }

   public final void requestAnalysis() {
      ClubMatchViewModelKt.launchAnalysis(this);
   }

   /** The retry button of the match screen: loads the match again. */
   public final void refresh() {
      fetch();
   }
}
