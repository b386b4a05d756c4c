package net.obvario.clupy.ui.match.detail;

import unnamed.Callback2;
import unnamed.FunctionCallback;
import unnamed.OffsetMappingUtils;
import unnamed.ValueObserver;
import unnamed.a82;

/**
 * Adapts a callback to the observer interface. Equality and hash follow the wrapped callback, so
 * two wrappers around equal callbacks count as one observer.
 */
public final class MatchDetailObserver implements ValueObserver, a82 {

    public final Callback2 callback;

    public MatchDetailObserver(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public final FunctionCallback a() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object value) {
        ((MatchDetailDialogFragment$observe$1) this.callback).invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to objects implementing both interfaces whose wrapped callbacks are equal.
        return other instanceof ValueObserver && other instanceof a82
            ? OffsetMappingUtils.areEqual(this.a(), ((a82)other).a())
            : false;
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
