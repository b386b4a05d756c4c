package unnamed;

/**
 * Four colors held as longs. Equality compares each pair with ps0.c rather than ==.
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
        return ps0.c(this.enabledContainerColor, buttonColors.enabledContainerColor) && ps0.c(this.enabledContentColor, buttonColors.enabledContentColor) && ps0.c(this.disabledContainerColor, buttonColors.disabledContainerColor) && ps0.c(this.disabledContentColor, buttonColors.disabledContentColor);
    }

    @Override
    public final int hashCode() {
        // Mixes three fields with factor 31 in declaration order, then adds disabledContentColor.
        // This keeps equal instances hashing equally while ps0.i agrees with ps0.c.
        return ps0.i(this.disabledContentColor) + o31.g(o31.g(ps0.i(this.enabledContainerColor) * 31, 31, this.enabledContentColor), 31, this.disabledContainerColor);
    }
}
