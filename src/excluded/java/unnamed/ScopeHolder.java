/*
 * Holds one Scope in a final field set at construction.
 */
package unnamed;

public final class ScopeHolder {
    public final Scope scope;

    public ScopeHolder(Scope scope) {
        this.scope = scope;
    }
}
