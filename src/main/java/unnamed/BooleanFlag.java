/*
 * Immutable holder for a single boolean, set at construction.
 */
package unnamed;

public final class BooleanFlag {
    public final boolean enabled;

    public BooleanFlag(boolean z) {
        this.enabled = z;
    }
}
