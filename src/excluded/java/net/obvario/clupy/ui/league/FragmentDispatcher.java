/*
 * Reloads one of two league screens when called with any argument, and always returns Unit. The
 * kind fixed at construction decides which fragment type the held Fragment is cast to. Both paths
 * read that fragment's view model through its delegate and start a fetch. The fragment must
 * therefore match its kind, or the cast throws ClassCastException.
 */
package net.obvario.clupy.ui.league;

import androidx.fragment.app.Fragment;

import unnamed.ClupyLeagueFragmentCompanion;
import unnamed.ClupyLeagueViewModel;
import unnamed.LeaguesPrizeDialogCompanion;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

// View callback: kind 0 refetches the league data, any other kind the prize list.
public final class FragmentDispatcher implements Function1 {

  public final int kind;
  public final Fragment fragment;

  public FragmentDispatcher(int kind, Fragment fragment) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object o) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    Fragment fragment = this.fragment;
    switch(kind) {
      case 0: {
        ClupyLeagueFragment lf = (ClupyLeagueFragment) fragment;
        ClupyLeagueFragmentCompanion companion = ClupyLeagueFragment.Companion;
        ClupyLeagueViewModel viewModel = (ClupyLeagueViewModel) lf.viewModel$delegate.getValue();
        // The two nulls with 3 leave the coroutine context and start mode at their defaults. The
        // job runs in viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ClupyLeagueViewModel$fetch$1(viewModel, null), 3, null);
        return unit;
      }
      default: {
        LeaguesPrizeDialogFragment dialog = (LeaguesPrizeDialogFragment) fragment;
        LeaguesPrizeDialogCompanion companion = LeaguesPrizeDialogFragment.Companion;
        LeaguesPrizeViewModel viewModel = (LeaguesPrizeViewModel) dialog.viewModel$delegate.getValue();
        viewModel.fetch();
        return unit;
      }
    }
  }
}
