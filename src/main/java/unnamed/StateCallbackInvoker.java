/*
 * Reads state when invoked and passes its current value to callback. Kinds 0 and 1 cast the value
 * to Assets, and every other kind casts it to String. A value of another type therefore throws
 * ClassCastException; apart from the cast, the cases behave the same.
 */
package unnamed;

import net.obvario.clupy.model.Assets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateCallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public StateCallbackInvoker(int kind, Function1 callback, MutableState state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The value is read on each invocation, not at construction, so later state changes are
        // seen.
        MutableState state = this.state;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                {
                    callback.invoke((Assets) state.getValue());
                    return unit;
                }
            case 1:
                {
                    callback.invoke((Assets) state.getValue());
                    return unit;
                }
            case 2:
                {
                    callback.invoke((String) state.getValue());
                    return unit;
                }
            default:
                {
                    callback.invoke((String) state.getValue());
                    return unit;
                }
        }
    }
}
