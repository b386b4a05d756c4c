/*
 * Pairs one value with an on/off flag, both set once in final fields and returned unchanged
 * through the ValueState accessors.
 */
package unnamed;

public final class FlaggedValue implements ValueState {
    public final Object value;
    public final boolean enabled;

    public FlaggedValue(Object obj, boolean z) {
        this.value = obj;
        this.enabled = z;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
