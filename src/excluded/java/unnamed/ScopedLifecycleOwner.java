/*
 * Combines the scope-owner and lifecycle-aware contracts into one type.
 */
package unnamed;

public interface ScopedLifecycleOwner extends ScopeOwner, LifecycleAware {
}
