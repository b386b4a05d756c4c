package net.obvario.clupy.ui.league.topScorer;

import unnamed.ns5;
import unnamed.o72;
import unnamed.sm5;
import unnamed.td;

/**
 * Each call starts another prize fetch, whatever the argument. Repeated calls fetch repeatedly.
 */
public final class PrizeListFetchTrigger implements o72 {
  public final TopScorerPrizeDialogFragment fragment;

  public PrizeListFetchTrigger(TopScorerPrizeDialogFragment fragment) {
    super();
    this.fragment = fragment;
  }

  // Invoked with a view; reloads the prize list.
  @Override
  public final Object invoke(Object obj) {
    TopScorerPrizeViewModel viewModel = (TopScorerPrizeViewModel) this.fragment.viewModelDelegate.getValue();
    td.E(ns5.a(viewModel), null, null, new TopScorerPrizeViewModel$fetchPrizeList$1(viewModel, null), 3);
    return sm5.a;
  }
}
