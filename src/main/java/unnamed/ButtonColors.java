package unnamed;

/**
 * Four colors held as longs. Equality compares each pair with ComposeBridges.colorEquals rather than ==.
 */
public final class ButtonColors {
    public final long enabledContainerColor;
    public final long enabledContentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long j, long j2, long j3, long j4) {
        this.enabledContainerColor = j;
        this.enabledContentColor = j2;
        this.disabledContainerColor = j3;
        this.disabledContentColor = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ButtonColors)) {
            return false;
        }
        ButtonColors buttonColors = (ButtonColors) obj;
        return ComposeBridges.colorEquals(this.enabledContainerColor, buttonColors.enabledContainerColor) && ComposeBridges.colorEquals(this.enabledContentColor, buttonColors.enabledContentColor) && ComposeBridges.colorEquals(this.disabledContainerColor, buttonColors.disabledContainerColor) && ComposeBridges.colorEquals(this.disabledContentColor, buttonColors.disabledContentColor);
    }

    @Override
    public final int hashCode() {
        // Mixes three fields with factor 31 in declaration order, then adds disabledContentColor.
        // This keeps equal instances hashing equally while ComposeBridges.colorHashCode agrees with ComposeBridges.colorEquals.
        return ComposeBridges.colorHashCode(this.disabledContentColor) + ((ComposeBridges.colorHashCode(this.enabledContainerColor) * 31 + ComposeBridges.colorHashCode(this.enabledContentColor)) * 31 + ComposeBridges.colorHashCode(this.disabledContainerColor)) * 31;
    }
}
