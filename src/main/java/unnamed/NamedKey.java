/*
 * Abstract base that stores a name, fixed at construction, for its subclasses.
 */
package unnamed;

public abstract class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }
}
