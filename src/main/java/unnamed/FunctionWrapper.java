package unnamed;

public final class FunctionWrapper implements ActionCallback, FunctionHolder {
    public final Action2 action;

    public FunctionWrapper(Action2 function) {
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
        // Any ActionCallback that is also a FunctionHolder with the same delegate counts as equal.
        if ((other instanceof ActionCallback) && (other instanceof FunctionHolder)) {
            return OffsetMappingUtils.equalsNullable(this.action, ((FunctionHolder) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the action, matching equals; a null action throws here.
        return this.action.hashCode();
    }
}
