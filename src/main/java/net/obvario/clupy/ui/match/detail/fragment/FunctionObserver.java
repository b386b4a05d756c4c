/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that passes each new value on as
 * a ClubEffectState. Because it is also a FunctionAdapter, two such observers are equal when their
 * wrapped functions are equal, so a fresh wrapper of the same function matches an already
 * registered one.
 */
package net.obvario.clupy.ui.match.detail.fragment;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import unnamed.OffsetMappingUtils;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import unnamed.ClubEffectState;

public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * The function must be a ClupyMatchEventsFragment$observe$1; any other Function1 fails this
     * cast on the first change.
     */
    @Override
    public final void onChanged(Object obj) {
        ((ClupyMatchEventsFragment$observe$1) this.function).invoke((ClubEffectState) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Observer that is also a FunctionAdapter can be equal, and then only if its
        // delegate is equal. Non-observers and plain observers never are.
        if (obj instanceof Observer) {
            return ((obj instanceof FunctionAdapter) && OffsetMappingUtils.equalsNullable(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes by the delegate to stay consistent with equals. This requires a non-null
        // function.
        return getFunctionDelegate().hashCode();
    }
}
