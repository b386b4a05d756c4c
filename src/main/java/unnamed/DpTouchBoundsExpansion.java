/*
 * Value class with no fields: its start, top, end and bottom insets and its layout-direction flag
 * are constants, so every instance equals every other, all share one hash and all print the same
 * string.
 */
package unnamed;

/**
 * Expansion of touch bounds by 10dp at start and end and 40dp at top and bottom, aware of the
 * layout direction.
 */
public final class DpTouchBoundsExpansion {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Each dpEquals call compares a constant with itself, so any DpTouchBoundsExpansion is
        // equal to this one.
        return other instanceof DpTouchBoundsExpansion
                && ComposeBridges.dpEquals(10.0F, 10.0F)
                && ComposeBridges.dpEquals(40.0F, 40.0F)
                && ComposeBridges.dpEquals(10.0F, 10.0F)
                && ComposeBridges.dpEquals(40.0F, 40.0F);
    }

    @Override
    public final int hashCode() {
        int partial = ViewUtils.hashFloat(ViewUtils.hashFloat(Float.floatToIntBits(10.0F) * 31, 40.0F, 31), 10.0F, 31);
        // 1231 is Boolean.hashCode(true), the value a true layout-direction flag contributes to
        // the hash.
        return (Float.floatToIntBits(40.0F) + partial) * 31 + 1231;
    }

    @Override
    public final String toString() {
        String start = ComposeBridges.dpToString(10.0F);
        String top = ComposeBridges.dpToString(40.0F);
        String end = ComposeBridges.dpToString(10.0F);
        String bottom = ComposeBridges.dpToString(40.0F);
        return ViewUtils.appendFour(ViewUtils.buildStringFour("DpTouchBoundsExpansion(start=", start, ", top=", top, ", end="), end, ", bottom=", bottom,
                ", isLayoutDirectionAware=true)");
    }
}
