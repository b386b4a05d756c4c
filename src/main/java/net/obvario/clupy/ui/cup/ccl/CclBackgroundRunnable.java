/*
 * Runnable that, when run, launches the coroutine
 * ClupyChampionsLeagueFragment$applyCclBackground$1$1 in the scope of the fragment's view
 * lifecycle.
 */
package net.obvario.clupy.ui.cup.ccl;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class CclBackgroundRunnable
  implements Runnable {

  public final ClupyChampionsLeagueFragment fragment;

  public CclBackgroundRunnable(ClupyChampionsLeagueFragment $receiver) {
    super();
    this.fragment = $receiver;
  }

  @Override
  public final void run() {
    ClupyChampionsLeagueFragment.Companion companion = ClupyChampionsLeagueFragment.Companion;
    ClupyChampionsLeagueFragment $this = this.fragment;
    // Must run while the fragment has a view, since getViewLifecycleOwner throws otherwise; the
    // coroutine is cancelled when that view is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope($this.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClupyChampionsLeagueFragment$applyCclBackground$1$1($this, null));
  }
}
