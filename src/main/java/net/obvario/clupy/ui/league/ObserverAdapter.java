package net.obvario.clupy.ui.league;

import unnamed.a82;
import unnamed.ip2;
import unnamed.ms3;
import unnamed.o72;
import unnamed.t72;

/**
 * Observer around a callback. Equality and hash go by the wrapped callback alone, and kind is
 * ignored.
 */
public final class ObserverAdapter implements ms3, a82 {

  public final int kind;

  // Observer callback of ClupyLeagueFragment (kind 0) or LeaguesPrizeDialogFragment (any other kind).
  public final o72 delegate;

  public ObserverAdapter(o72 callback, int kind) {
    this.kind = kind;
    this.delegate = callback;
  }

  @Override
  public final boolean equals(Object object) {
    boolean result = false;
    // Only objects that are both ms3 and a82 can compare equal.
    if (!(object instanceof ms3) || !(object instanceof a82)) {
      return result;
    }
    return ip2.o((Object) this.a(), (Object) ((a82) object).a());
  }

  @Override
  public final t72 a() {
    int kind = this.kind;
    return this.delegate;
  }

  @Override
  public final int hashCode() {
    // Both branches give the same hash, matching equals, which ignores kind.
    switch (kind) {
      case 0:
        return this.a().hashCode();
      default:
        return this.a().hashCode();
    }
  }

  @Override
  public final void d(Object data) {
    // kind must match the callback's type, or the cast fails.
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
