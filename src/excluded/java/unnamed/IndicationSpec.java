/*
 * Describes an indication by an enabled flag, a stroke width and a packed color, and creates a
 * StateIndicationDrawer for an interaction source from them. Equality and hashing cover all three
 * fields.
 */
package unnamed;

public final class IndicationSpec implements IndicationProvider {

    public final boolean enabled;
    public final float strokeWidth;
    public final long color;

    public IndicationSpec(boolean enabled, float strokeWidth, long color) {
        this.enabled = enabled;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    @Override
    public final IndicationDrawer createIndicationInstance(SharedEventFlow interactionSource) {
        // The drawer gets the color through a supplier holding this spec and the constant 3, not
        // as a plain value.
        SpecColorSupplier color = new SpecColorSupplier(this, 3);
        return new StateIndicationDrawer(interactionSource, this.enabled, this.strokeWidth, color);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IndicationSpec)) {
            return false;
        } else {
            IndicationSpec otherModIndSpec = (IndicationSpec) other;
            if (this.enabled != otherModIndSpec.enabled) {
                return false;
            } else if (!DpUnit.equal(this.strokeWidth, otherModIndSpec.strokeWidth)) {
                return false;
            } else {
                return ColorUtils.colorEquals(this.color, otherModIndSpec.color);
            }
        }
    }

    public final int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false.
        int result = this.enabled ? 1231 : 1237;
        result = HashUtil.mixFloat(result * 31, this.strokeWidth, 961);
        long value = this.color;
        return ColorUtils.colorHash(value) + result;
    }
}
