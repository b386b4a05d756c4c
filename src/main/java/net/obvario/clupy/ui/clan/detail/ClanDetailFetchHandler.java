package net.obvario.clupy.ui.clan.detail;

import android.view.View;

import unnamed.BuildersKt;
import unnamed.Callback2;
import unnamed.LayoutStrategy;
import unnamed.Unit;
import unnamed.ViewModelScopeProvider;

public final class ClanDetailFetchHandler implements Callback2 {

  public final ClanDetailDialogFragment fragment;

  public ClanDetailFetchHandler(@org.jetbrains.annotations.NotNull ClanDetailDialogFragment fragment) {
    super();
    this.fragment = fragment;
  }

  // Reloads the clan details.
  @Override
  public final Object invoke(Object it) {
    // The cast fails if the callback receives anything but a View; the view is otherwise unused.
    View view = (View) it;
    LayoutStrategy factory = ClanDetailDialogFragment.factory;
    ClanDetailViewModel viewModel = this.fragment.getClanViewModel();
    // Each call launches a new fetch; earlier ones are not cancelled.
    BuildersKt.launch$default(ViewModelScopeProvider.getViewModelScope(viewModel), null, null,
        new ClanDetailViewModel$fetch$1(viewModel, null), 3);
    return Unit.INSTANCE;
  }
}
