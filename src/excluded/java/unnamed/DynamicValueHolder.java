/*
 * Supplies a value by reading a state object fresh on each read. Two holders are equal only when
 * they wrap the very same state object.
 */
package unnamed;

public final class DynamicValueHolder implements ValueProvider {
    public final RangeLabelSource state;

    public DynamicValueHolder(RangeLabelSource state) {
        this.state = state;
    }

    @Override
    public final Object readValue(ValueScope env) {
        // The scope is ignored. The state must also be an ObservableState, or this cast throws
        // ClassCastException.
        return ((ObservableState) this.state).getValue();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder o = (DynamicValueHolder) other;
        // Identity comparison, so holders over distinct but equal states are unequal.
        if (this.state != o.state) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.state.hashCode();
    }

    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
