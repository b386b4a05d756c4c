/*
 * Immutable value object for four optional header settings, with equals, hashCode and toString all
 * built from the four fields. The constructor fills only two of them, guided by a bit mask;
 * foregroundTint and icon are always null.
 */
package unnamed;

public final class HeaderOptions {
    private final Integer backgroundTint;
    private final Integer foregroundTint;
    private final Integer icon;
    private final Integer textColor;

    /**
     * Bit 1 of i replaces the given background tint with null, and bit 4 leaves textColor null
     * instead of -1. For example, i = 0 keeps the tint and sets textColor to -1, while i = 5 makes
     * both null. Other bits are ignored.
     */
    public HeaderOptions(int i, Integer backgroundTint) {
        Integer defaultTextColor = -1;
        Integer tint = (i & 1) != 0 ? null : backgroundTint;
        Integer color = (i & 4) != 0 ? null : defaultTextColor;
        this.backgroundTint = tint;
        this.foregroundTint = null;
        this.textColor = color;
        this.icon = null;
    }

    public final Integer getBackgroundTint() {
        return this.backgroundTint;
    }

    public final Integer getForegroundTint() {
        return this.foregroundTint;
    }

    public final Integer getIcon() {
        return this.icon;
    }

    public final Integer getTextColor() {
        return this.textColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderOptions)) {
            return false;
        }
        HeaderOptions headerOptions = (HeaderOptions) obj;
        // Each field uses a null-aware comparison, so two nulls count as equal.
        if (!OffsetMappingUtils.equalsNullable(this.backgroundTint, headerOptions.backgroundTint) || !OffsetMappingUtils.equalsNullable(this.foregroundTint, headerOptions.foregroundTint) || !OffsetMappingUtils.equalsNullable(this.textColor, headerOptions.textColor) || !OffsetMappingUtils.equalsNullable(this.icon, headerOptions.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.backgroundTint;
        int i = 0;
        // Standard fold with multiplier 31, where null counts as 0. For example, backgroundTint 2
        // with the rest null gives ((2*31+0)*31+0)*31+0 = 59582.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer foreground = this.foregroundTint;
        int foregroundHash = (hashCode + (foreground == null ? 0 : foreground.hashCode())) * 31;
        Integer text = this.textColor;
        int textHash = (foregroundHash + (text == null ? 0 : text.hashCode())) * 31;
        Integer iconValue = this.icon;
        if (iconValue != null) {
            i = iconValue.hashCode();
        }
        return textHash + i;
    }

    @Override
    public final String toString() {
        return "HeaderOptions(backgroundTint=" + this.backgroundTint + ", foregroundTint=" + this.foregroundTint + ", textColor=" + this.textColor + ", icon=" + this.icon + ')';
    }
}
