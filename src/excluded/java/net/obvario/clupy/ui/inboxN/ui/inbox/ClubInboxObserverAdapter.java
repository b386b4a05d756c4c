/*
 * Adapts a Kotlin Function1 into a LiveData Observer that passes each changed value to the wrapped
 * function. Through FunctionAdapter it exposes that function, and equality and hash code follow
 * it, so two adapters around the same function compare equal and hash alike.
 */
package net.obvario.clupy.ui.inboxN.ui.inbox;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ClubInboxObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ClubInboxObserverAdapter(Function1 function) {
        this.function = function;
    }

    /**
     * The cast means only a ClubInboxDialogFragment$observe$1 may be passed in. Any other Function1
     * throws on the first value.
     */
    @Override
    public final void onChanged(Object value) {
        ((ClubInboxDialogFragment$observe$1) this.function).invoke(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Both interfaces are required, so a plain Observer around the same function is never
        // equal to this adapter.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
