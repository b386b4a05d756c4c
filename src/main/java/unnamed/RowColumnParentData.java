/*
 * Mutable layout data for a child of a row or column: its weight, whether it fills, and an
 * optional cross-axis alignment. The defaults are weight 0, fill true and no alignment. Equality
 * and hash cover all three fields.
 */
package unnamed;

public final class RowColumnParentData {

    public float weight = 0f;
    public boolean fill = true;
    public ComponentUtils crossAxisAlignment = null;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RowColumnParentData)) return false;
        RowColumnParentData o = (RowColumnParentData) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.weight, o.weight) != 0) return false;
        if (this.fill != o.fill) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.crossAxisAlignment, o.crossAxisAlignment)) return false;
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false.
        int floatToIntBits = (Float.floatToIntBits(this.weight) * 31) + (this.fill ? 1231 : 1237);
        ComponentUtils componentUtils = this.crossAxisAlignment;
        int rp = (floatToIntBits * 31) + (componentUtils == null ? 0 : componentUtils.hashCode());
        // The trailing multiply adds a zero term, matching the flow layout data that toString
        // always reports as null.
        return rp * 31;
    }

    public final String toString() {
        float f = this.weight;
        boolean z = this.fill;
        ComponentUtils componentUtils = this.crossAxisAlignment;
        return "RowColumnParentData(weight=" + f + ", fill=" + z + ", crossAxisAlignment=" + componentUtils + ", flowLayoutData=null)";
    }
}
