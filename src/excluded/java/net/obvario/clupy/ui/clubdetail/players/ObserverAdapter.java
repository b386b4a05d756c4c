package net.obvario.clupy.ui.clubdetail.players;

import unnamed.ChangeObserver;
import unnamed.FunctionProvider;
import unnamed.FunctionRef;
import unnamed.OffsetMappingUtils;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a callback as a change observer. Equality and hash follow the wrapped function, so two
 * adapters around the same callback count as one.
 */
public final class ObserverAdapter implements ChangeObserver, FunctionProvider {

  public final Function1 callback;

  public ObserverAdapter(Function1 params) {
    super();
    this.callback = params;
  }

  @Override
  public final FunctionRef getFunction() {
    return this.callback;
  }

  /**
   * The callback must be a PlayerListFragment$observe$1; any other type throws ClassCastException
   * here.
   */
  @Override
  public final void onChanged(Object value) {
    ((PlayerListFragment$observe$1) this.callback).invoke(value);
  }

  @Override
  public final boolean equals(Object other) {
    // Only objects implementing both interfaces can be equal, and then only when their functions
    // match.
    return (other instanceof ChangeObserver) && (other instanceof FunctionProvider) ? OffsetMappingUtils.equalsNullable(this.getFunction(), ((FunctionProvider) other).getFunction()) : false;
  }

  @Override
  public final int hashCode() {
    // Matches equals by hashing the function. A null callback throws here.
    return this.getFunction().hashCode();
  }
}
