package net.obvario.clupy.ui.league.topScorer;

import unnamed.a82;
import unnamed.ip2;
import unnamed.ms3;
import unnamed.o72;
import unnamed.t72;

/**
 * Identity is the wrapped function. Two wrappers around the same function are equal and hash
 * alike.
 */
public final class FunctionObserver implements ms3, a82 {
  public final o72 function;

  public FunctionObserver(o72 function) {
    super();
    this.function = function;
  }

  @Override
  public final t72 a() {
    return this.function;
  }

  @Override
  public final void d(Object value) {
    ((TopScorerPrizeDialogFragment$observe$1) this.function).invoke(value);
  }

  @Override
  public final boolean equals(Object other) {
    if (other instanceof ms3 && other instanceof a82) {
      return ip2.o(a(), ((a82) other).a());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Must stay consistent with equals, which compares only a().
    return a().hashCode();
  }
}
