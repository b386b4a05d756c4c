/*
 * A mutable pair of a string name and a float value.
 */
package unnamed;

public final class NamedValue {
    public String name;
    public float value;
}
