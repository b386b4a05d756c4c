/*
 * Immutable pair of a value and the Continuation3 that owns it, exposed as a ValueSource.
 */
package unnamed;

public final class ValueHolder implements ValueSource {
    public final Object value;
    public final Continuation3 owner;

    public ValueHolder(final Object value, final Continuation3 owner) {
        this.value = value;
        this.owner = owner;
    }
}
