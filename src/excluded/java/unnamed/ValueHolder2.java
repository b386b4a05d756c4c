/*
 * Wraps one TypedHolder in a final field fixed at construction.
 */
package unnamed;

public final class ValueHolder2 {
    public final TypedHolder handle;

    public ValueHolder2(TypedHolder handle) {
        this.handle = handle;
    }
}
