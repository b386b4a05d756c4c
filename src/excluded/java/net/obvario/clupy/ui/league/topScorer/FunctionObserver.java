/*
 * Adapts a Kotlin Function1 to an androidx Observer. onChanged passes each value to the wrapped
 * function, which must be a TopScorerPrizeDialogFragment$observe$1 or the cast throws
 * ClassCastException. Equality goes by the wrapped function alone.
 */
package net.obvario.clupy.ui.league.topScorer;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
  public final Function1 function;

  public FunctionObserver(Function1 function) {
    super();
    this.function = function;
  }

  @Override
  public final Function getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final void onChanged(Object value) {
    ((TopScorerPrizeDialogFragment$observe$1) this.function).invoke(value);
  }

  @Override
  public final boolean equals(Object other) {
    // Only another Observer that is also a FunctionAdapter can compare equal, and
    // Intrinsics.areEqual accepts null delegates.
    if (other instanceof Observer && other instanceof FunctionAdapter) {
      return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Must stay consistent with equals, which compares only getFunctionDelegate().
    return getFunctionDelegate().hashCode();
  }
}
