/*
 * Takes a View, reads the fragment's lazily created view model and starts that view model's fetch
 * coroutine in its own scope, then returns Unit.
 */
package net.obvario.clupy.ui.cup.ccl;

import android.view.View;

import unnamed.ChampionsLeagueFragmentCompanion;
import unnamed.ClanCupNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class CclRefreshCallback
  implements Function1 {

  public final ClupyChampionsLeagueFragment fragment;

  public CclRefreshCallback(ClupyChampionsLeagueFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object it) {
    View view = (View) it;
    ChampionsLeagueFragmentCompanion companion = ClupyChampionsLeagueFragment.Companion;
    view.getClass();
    ClanCupNavigator viewModel = (ClanCupNavigator) this.fragment.viewModelLazy.getValue();
    // The two nulls with the value 3 select launch's default context and start mode; the job lives
    // in viewModelScope, so it ends when the view model is cleared, not when the view goes away.
    BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ClupyChampionsLeagueViewModel$fetch$1(viewModel, null), 3, null);
    return Unit.INSTANCE;
  }
}
