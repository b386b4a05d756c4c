/*
 * Adapts a one-argument function into a LiveData Observer, passing each new ClubEffectState to it
 * and comparing adapters by the wrapped function.
 */
package net.obvario.clupy.ui.clubdetail.players;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import unnamed.OffsetMappingUtils;
import kotlin.jvm.functions.Function1;
import unnamed.ClubEffectState;

public final class ObserverAdapter implements Observer, FunctionAdapter {

  public final Function1 callback;

  public ObserverAdapter(Function1 params) {
    super();
    this.callback = params;
  }

  @Override
  public final Function getFunctionDelegate() {
    return this.callback;
  }

  /**
   * Works only when the callback is a PlayerListFragment$observe$1 and the value a
   * ClubEffectState; otherwise the casts throw ClassCastException.
   */
  @Override
  public final void onChanged(Object value) {
    ((PlayerListFragment$observe$1) this.callback).invoke((ClubEffectState) value);
  }

  @Override
  public final boolean equals(Object other) {
    // Two adapters around the same function compare equal, and hashCode below agrees, since both
    // look only at the delegate.
    return (other instanceof Observer) && (other instanceof FunctionAdapter) ? OffsetMappingUtils.equalsNullable(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
  }

  @Override
  public final int hashCode() {
    return this.getFunctionDelegate().hashCode();
  }
}
