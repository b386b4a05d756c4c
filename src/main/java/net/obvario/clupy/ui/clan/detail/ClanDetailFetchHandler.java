/*
 * A one-argument callback that receives a View, asks the clan detail fragment's view model to
 * fetch the clan again, and returns Unit.
 */
package net.obvario.clupy.ui.clan.detail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class ClanDetailFetchHandler implements Function1 {

  public final ClanDetailDialogFragment fragment;

  public ClanDetailFetchHandler(@org.jetbrains.annotations.NotNull ClanDetailDialogFragment fragment) {
    super();
    this.fragment = fragment;
  }

  // Reloads the clan details.
  @Override
  public final Object invoke(Object it) {
    View view = (View) it;
    ClanDetailViewModel viewModel = this.fragment.getClanViewModel();
    // The view model is taken from the fragment on each call, not stored here.
    ClanDetailLaunchKt.fetch(viewModel);
    return Unit.INSTANCE;
  }
}
