/*
 * Keeps a string inside an xx5 guard and passes a new value to xx5.G only when it differs from the
 * stored one. The comparison, the call and the store all happen under the guard's lock, so
 * concurrent callers cannot both act on the same change.
 */
package unnamed;

import java.util.Objects;

public final class SynchronizedValueHolder {
    public final i91 controller;
    public final xx5 guard;

    public SynchronizedValueHolder(i91 cmb, lt1 block) {
        this.controller = cmb;
        this.guard = new xx5( block );
    }

    public final void setValue(String other) {
        xx5 guard = this.guard;
        synchronized (guard) {
            // only persist when the value actually changes
            if (!Objects.equals( (String) guard.c, other )) {
                xx5.G( (lt1) guard.b, other, (String) guard.d_2 );
                guard.c = other;
            }
        }
    }
}
