/*
 * Holds mutable layout data (a weight, an arrangement and packed Compose constraints) next to a
 * scope that is fixed once constructed.
 */
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public final class ChildLayoutState {
    /**
     * Starts at 0.0F, and arrangement at null, since the constructor sets neither.
     */
    public float weight;
    public bm2 arrangement;
    public final u1 scope;
    public long constraints;

    public ChildLayoutState(u1 scope) {
        this.scope = scope;
        // Starts from ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE) until constraints are assigned.
        this.constraints = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
    }
}
