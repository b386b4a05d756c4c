/*
 * Wraps a one-argument function as a LiveData Observer, forwarding each ClubEffectState to it and
 * treating adapters around the same function as equal.
 */
package net.obvario.clupy.ui.cup.ccl;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import unnamed.OffsetMappingUtils;
import kotlin.jvm.functions.Function1;
import unnamed.ClubEffectState;

public final class CclObserverAdapter implements Observer, FunctionAdapter {

  public final Function1 callback;

  public CclObserverAdapter(Function1 params) {
    super();
    this.callback = params;
  }

  @Override
  public final Function getFunctionDelegate() {
    return this.callback;
  }

  /**
   * The casts tie this to ClupyChampionsLeagueFragment$observe$1 and ClubEffectState values; any
   * other type throws ClassCastException.
   */
  @Override
  public final void onChanged(Object value) {
    ((ClupyChampionsLeagueFragment$observe$1) this.callback).invoke((ClubEffectState) value);
  }

  @Override
  public final boolean equals(Object other) {
    return (other instanceof Observer) && (other instanceof FunctionAdapter) ? OffsetMappingUtils.equalsNullable(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
  }

  @Override
  public final int hashCode() {
    // Matches equals, which compares only the delegate; a null callback throws
    // NullPointerException here.
    return this.getFunctionDelegate().hashCode();
  }
}
