/*
 * Mutable holder for one Integer, which may be null and is read and written directly.
 */
package unnamed;

public final class IntegerBox {
    public Integer value;
}
