/*
 * Adapts a Kotlin one-argument function to a LiveData observer: each change is handed to the
 * wrapped callback, and equality and hash code follow that callback, so two wrappers of one
 * function count as the same observer.
 */
package net.obvario.clupy.ui.match.detail;

import unnamed.OffsetMappingUtils;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;

public final class MatchDetailObserver implements Observer, FunctionAdapter {

    public final Function1 callback;

    public MatchDetailObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.callback;
    }

    /**
     * The callback must be the match detail fragment's observe lambda, or this cast throws.
     */
    @Override
    public final void onChanged(Object value) {
        ((MatchDetailDialogFragment$observe$1) this.callback).invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter
            ? OffsetMappingUtils.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate())
            : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
