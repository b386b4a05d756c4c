/*
 * Lets a Kotlin function be registered as a LiveData Observer. onChanged passes each new value to
 * the stored delegate, cast by kind to the league fragment's or the prize dialog's observe
 * callback. equals and hashCode look only at the delegate, so two adapters around the same
 * function count as the same observer.
 */
package net.obvario.clupy.ui.league;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ObserverAdapter implements Observer, FunctionAdapter {

  public final int kind;

  // Observer callback of ClupyLeagueFragment (kind 0) or LeaguesPrizeDialogFragment (any other kind).
  public final Function1 delegate;

  public ObserverAdapter(Function1 callback, int kind) {
    this.kind = kind;
    this.delegate = callback;
  }

  @Override
  public final boolean equals(Object object) {
    boolean result = false;
    // Only objects that are both ms3 and FunctionAdapter can compare equal.
    if (!(object instanceof Observer) || !(object instanceof FunctionAdapter)) {
      return result;
    }
    // The kind is not compared, so adapters with different kinds but the same delegate are equal.
    return Intrinsics.areEqual((Object) this.getFunctionDelegate(), (Object) ((FunctionAdapter) object).getFunctionDelegate());
  }

  @Override
  public final Function getFunctionDelegate() {
    int kind = this.kind;
    return this.delegate;
  }

  @Override
  public final int hashCode() {
    // Both branches hash only the delegate, which keeps hashCode consistent with equals.
    switch (kind) {
      case 0:
        return this.getFunctionDelegate().hashCode();
      default:
        return this.getFunctionDelegate().hashCode();
    }
  }

  @Override
  public final void onChanged(Object data) {
    // A delegate that is not the callback type expected for this kind throws ClassCastException
    // here.
    switch (kind) {
      case 0:
        ((ClupyLeagueFragment$observe$1) delegate).invoke(data);
        return;
      default:
        ((LeaguesPrizeDialogFragment$observe$1) delegate).invoke(data);
        return;
    }
  }
}
