package net.obvario.clupy.ui.cup.ccl;

import unnamed.ChangeObserver;
import unnamed.FunctionProvider;
import unnamed.FunctionRef;
import unnamed.OffsetMappingUtils;
import kotlin.jvm.functions.Function1;

/**
 * Observer wrapper whose identity is its callback: adapters around the same callback are equal.
 */
public final class CclObserverAdapter implements ChangeObserver, FunctionProvider {

  public final Function1 callback;

  public CclObserverAdapter(Function1 params) {
    super();
    this.callback = params;
  }

  @Override
  public final FunctionRef getFunction() {
    return this.callback;
  }

  /**
   * The callback must be a ClupyChampionsLeagueFragment$observe$1, or this throws
   * ClassCastException.
   */
  @Override
  public final void onChanged(Object value) {
    ((ClupyChampionsLeagueFragment$observe$1) this.callback).invoke(value);
  }

  @Override
  public final boolean equals(Object other) {
    // Equal only to objects that implement both interfaces and wrap an equal function.
    return (other instanceof ChangeObserver) && (other instanceof FunctionProvider) ? OffsetMappingUtils.equalsNullable(this.getFunction(), ((FunctionProvider) other).getFunction()) : false;
  }

  @Override
  public final int hashCode() {
    // Consistent with equals. A null callback throws here.
    return this.getFunction().hashCode();
  }
}
