/*
 * Adapts a Kotlin no-argument function to ActionCallback: onInvoke calls it, and equality and hash
 * code follow the wrapped function. Any object that is both ActionCallback and FunctionHolder
 * matches when its delegate compares equal through equalsNullable.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionWrapper implements ActionCallback, FunctionHolder {
    public final Function0 action;

    public FunctionWrapper(Function0 function) {
        this.action = function;
    }

    @Override
    public final FunctionRef getFunctionDelegate() {
        return this.action;
    }

    @Override
    public final void onInvoke() {
        this.action.invoke();
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof ActionCallback) && (other instanceof FunctionHolder)) {
            return OffsetMappingUtils.equalsNullable(this.action, ((FunctionHolder) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.action.hashCode();
    }
}
