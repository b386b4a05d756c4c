package net.obvario.clupy.ui.inboxN.ui.inbox;

import unnamed.a82;
import unnamed.ip2;
import unnamed.ms3;
import unnamed.o72;
import unnamed.t72;

/**
 * Two adapters compare equal and hash alike when they wrap equal functions.
 */
public final class ClubInboxObserverAdapter implements ms3, a82 {
    public final o72 function;

    public ClubInboxObserverAdapter(o72 function) {
        this.function = function;
    }

    /**
     * The cast means only a ClubInboxDialogFragment$observe$1 may be passed in. Any other o72
     * throws on the first value.
     */
    @Override
    public final void d(Object value) {
        ((ClubInboxDialogFragment$observe$1) this.function).invoke(value);
    }

    @Override
    public final t72 a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof ms3 && other instanceof a82) {
            result = ip2.o(a(), ((a82) other).a());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
