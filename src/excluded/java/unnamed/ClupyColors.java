package unnamed;

/**
 * Value type. equals, hashCode and toString each cover all fourteen fields, so a new field must be
 * added to all three and to the constructor.
 */
public final class ClupyColors {
    /**
     * May be null. The tone getters then return ColorUtils.UNSPECIFIED.
     */
    public final ClipPainter materialColors;

    public final long accent;
    public final long controlHighlight;
    public final long divider;
    public final long primaryDark;
    public final long primaryInverse;
    public final long primarySurface;
    public final long surfaceDim;
    public final long surfaceInverse;
    public final long surfaceVariant;
    public final long textPrimary;
    public final long textSecondary;
    public final long textTertiary;
    public final long windowBackground;

    /**
     * Parameter order differs from field declaration order. Callers pass thirteen longs by
     * position, so swapping two of them still compiles.
     */
    public ClupyColors(ClipPainter materialColors, long primarySurface, long primaryInverse, long primaryDark, long accent, long divider, long surfaceDim, long surfaceVariant, long surfaceInverse, long controlHighlight, long textPrimary, long textSecondary, long textTertiary,
        long windowBackground) {
        this.materialColors = materialColors;
        this.primarySurface = primarySurface;
        this.primaryInverse = primaryInverse;
        this.primaryDark = primaryDark;
        this.accent = accent;
        this.divider = divider;
        this.surfaceDim = surfaceDim;
        this.surfaceVariant = surfaceVariant;
        this.surfaceInverse = surfaceInverse;
        this.controlHighlight = controlHighlight;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textTertiary = textTertiary;
        this.windowBackground = windowBackground;
    }

    public final long getMaterialTone1() {
        ClipPainter clipPainter = this.materialColors;
        return clipPainter != null ? clipPainter.firstTone() : ColorUtils.UNSPECIFIED;
    }

    public final long getMaterialTone2() {
        ClipPainter clipPainter = this.materialColors;
        return clipPainter != null ? clipPainter.secondTone() : ColorUtils.UNSPECIFIED;
    }

    public final long getMaterialTone3() {
        ClipPainter clipPainter = this.materialColors;
        return clipPainter != null ? clipPainter.thirdTone() : ColorUtils.UNSPECIFIED;
    }

    public final long getMaterialTone4() {
        ClipPainter clipPainter = this.materialColors;
        return clipPainter != null ? clipPainter.fourthTone() : ColorUtils.UNSPECIFIED;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof ClupyColors)) {
            return false;
        }

        ClupyColors clupyColors = (ClupyColors)object;

        // Colors are compared with ColorUtils.colorEquals, while materialColors uses a
        // null-tolerant equals.
        if (!OffsetMappingUtils.equalsNullable(this.materialColors, clupyColors.materialColors)) {
            return false;
        }

        if (!ColorUtils.colorEquals(this.primarySurface, clupyColors.primarySurface)) {
            return false;
        }

        if (!ColorUtils.colorEquals(this.primaryInverse, clupyColors.primaryInverse)) {
            return false;
        }

        if (!ColorUtils.colorEquals(this.primaryDark, clupyColors.primaryDark)) {
            return false;
        }

        if (!ColorUtils.colorEquals(this.accent, clupyColors.accent)) {
            return false;
        }

        if (!ColorUtils.colorEquals(this.divider, clupyColors.divider)) {
            return false;
        }

        if (!ColorUtils.colorEquals(this.surfaceDim, clupyColors.surfaceDim)) {
            return false;
        }

        if (!ColorUtils.colorEquals(this.surfaceVariant, clupyColors.surfaceVariant)) {
            return false;
        }

        if (!ColorUtils.colorEquals(this.surfaceInverse, clupyColors.surfaceInverse)) {
            return false;
        }

        if (!ColorUtils.colorEquals(this.controlHighlight, clupyColors.controlHighlight)) {
            return false;
        }

        if (!ColorUtils.colorEquals(this.textPrimary, clupyColors.textPrimary)) {
            return false;
        }

        if (!ColorUtils.colorEquals(this.textSecondary, clupyColors.textSecondary)) {
            return false;
        }

        if (!ColorUtils.colorEquals(this.textTertiary, clupyColors.textTertiary)) {
            return false;
        }

        if (!ColorUtils.colorEquals(this.windowBackground, clupyColors.windowBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ClipPainter clipPainter = this.materialColors;
        // A null materialColors contributes 0 to the hash.
        int hc = clipPainter == null ? 0 : clipPainter.hashCode();

        // The hash starts at materialColors' hash times 31 and folds in each color in constructor
        // order with factor 31. windowBackground is added last, outside the chain. Any field
        // counted in equals must stay in this hash.
        return ColorUtils.colorHashCode(this.windowBackground) + MiscUtils2.hashCombineLong(MiscUtils2.hashCombineLong(
            MiscUtils2.hashCombineLong(MiscUtils2.hashCombineLong(MiscUtils2.hashCombineLong(
                MiscUtils2.hashCombineLong(MiscUtils2.hashCombineLong(MiscUtils2.hashCombineLong(MiscUtils2.hashCombineLong(
                    MiscUtils2.hashCombineLong(MiscUtils2.hashCombineLong(MiscUtils2.hashCombineLong(hc * 31, 31, this.primarySurface), 31,
                        this.primaryInverse), 31, this.primaryDark), 31, this.accent), 31, this.divider), 31, this.surfaceDim), 31,
                    this.surfaceVariant), 31, this.surfaceInverse), 31, this.controlHighlight), 31, this.textPrimary), 31, this.textSecondary),
            31, this.textTertiary);
    }

    @Override
    public final String toString() {
        String l = ColorUtils.colorToString(this.primarySurface);
        String l2 = ColorUtils.colorToString(this.primaryInverse);
        String l3 = ColorUtils.colorToString(this.primaryDark);
        String l4 = ColorUtils.colorToString(this.accent);
        String l5 = ColorUtils.colorToString(this.divider);
        String l6 = ColorUtils.colorToString(this.surfaceDim);
        String l7 = ColorUtils.colorToString(this.surfaceVariant);
        String l8 = ColorUtils.colorToString(this.surfaceInverse);
        String l9 = ColorUtils.colorToString(this.controlHighlight);
        String l10 = ColorUtils.colorToString(this.textPrimary);
        String l11 = ColorUtils.colorToString(this.textSecondary);
        String l12 = ColorUtils.colorToString(this.textTertiary);
        String l13 = ColorUtils.colorToString(this.windowBackground);
        // Colors are printed through colorToString, and materialColors through its own toString.
        StringBuilder sb = new StringBuilder("ClupyColors(materialColors=");
        sb.append(this.materialColors);
        sb.append(", primarySurface=");
        sb.append(l);
        sb.append(", primaryInverse=");
        // Each appendStrings call appends its four pieces in argument order.
        ViewUtils.appendStrings(sb, l2, ", primaryDark=", l3, ", accent=");
        ViewUtils.appendStrings(sb, l4, ", divider=", l5, ", surfaceDim=");
        ViewUtils.appendStrings(sb, l6, ", surfaceVariant=", l7, ", surfaceInverse=");
        ViewUtils.appendStrings(sb, l8, ", controlHighlight=", l9, ", textPrimary=");
        ViewUtils.appendStrings(sb, l10, ", textSecondary=", l11, ", textTertiary=");
        return ViewUtils.appendFour(sb, l12, ", windowBackground=", l13, ")");
    }
}
