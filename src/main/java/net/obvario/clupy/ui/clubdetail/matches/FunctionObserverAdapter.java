/*
 * Adapts a Kotlin one-argument function into a LiveData Observer for the club matches screen,
 * passing each emitted ClubEffectState to that function. Equality and hash code follow the wrapped
 * function, so adapters around the same function are treated as one observer.
 */
package net.obvario.clupy.ui.clubdetail.matches;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import unnamed.OffsetMappingUtils;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import unnamed.ClubEffectState;

public final class FunctionObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Each emitted value is cast to ClubEffectState and the function to the matches fragment's
     * observe lambda, so both must be of those types.
     */
    @Override
    public final void onChanged(Object p0) {
        ((ClubMatchesFragment$observe$1) this.function).invoke((ClubEffectState) p0);
    }

    @Override
    public final boolean equals(Object object) {
        // Equality needs the other object to be both an Observer and a FunctionAdapter; it then
        // compares the two delegates with a null-tolerant check.
        if (object instanceof Observer) {
            if (object instanceof FunctionAdapter) {
                return OffsetMappingUtils.equalsNullable(getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate so that adapters equal by delegate also share a hash code.
        return this.getFunctionDelegate().hashCode();
    }
}
