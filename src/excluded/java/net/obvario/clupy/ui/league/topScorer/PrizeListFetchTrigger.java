/*
 * Wraps the prize dialog fragment as a one-argument Kotlin function; its argument is ignored, and
 * each call starts a new prize fetch.
 */
package net.obvario.clupy.ui.league.topScorer;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

public final class PrizeListFetchTrigger implements Function1 {
  /**
   * Read on every call, so the view model comes from the fragment's lazy delegate at call time.
   */
  public final TopScorerPrizeDialogFragment fragment;

  public PrizeListFetchTrigger(TopScorerPrizeDialogFragment fragment) {
    super();
    this.fragment = fragment;
  }

  // Invoked with a view; reloads the prize list.
  @Override
  public final Object invoke(Object obj) {
    TopScorerPrizeViewModel viewModel = (TopScorerPrizeViewModel) this.fragment.viewModelDelegate.getValue();
    viewModel.fetch();
    return Unit.INSTANCE;
  }
}
