/*
 * Immutable theme bundle: an optional Compose Material Colors palette plus thirteen colors held as
 * packed longs. The tone getters read from the palette and fall back to an unspecified color when
 * there is none. equals, hashCode and toString cover every field and pass the longs through
 * ComposeBridges helpers, so the colors are compared, hashed and printed as colors rather than raw
 * numbers.
 */
package unnamed;

import androidx.compose.material.Colors;

import kotlin.jvm.internal.Intrinsics;

public final class ClupyColors {
    /**
     * May be null. The tone getters and hashCode check for that, and equals uses a null-safe
     * comparison.
     */
    public final Colors materialColors;

    /**
     * Each color field holds a packed color as a long. This class compares and prints these fields
     * through ComposeBridges rather than as plain numbers.
     */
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
     * The parameter order differs from the field declaration order. It runs primarySurface,
     * primaryInverse, primaryDark, accent, divider, surfaceDim, surfaceVariant, surfaceInverse,
     * controlHighlight, the three text colors, then windowBackground. Callers passing longs by
     * position must follow this order, and equals, hashCode and toString use it too.
     */
    public ClupyColors(Colors materialColors, long primarySurface, long primaryInverse, long primaryDark, long accent, long divider, long surfaceDim, long surfaceVariant, long surfaceInverse, long controlHighlight, long textPrimary, long textSecondary, long textTertiary,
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

    // The four material tones, read from how the screens use them: tone 3 marks the current or
    // clickable item (primary), tone 2 the circle behind a done check (secondary), tone 4 a row's
    // background (surface); tone 1 has no reader (background).
    public final long getMaterialTone1() {
        // With no palette, ComposeBridges.unspecifiedColor() is returned instead of failing, so a
        // theme built without a palette still yields a color. Tones 2 to 4 follow the same
        // fallback.
        Colors clipPainter = this.materialColors;
        return clipPainter != null ? ComposeBridges.materialBackground(clipPainter) : ComposeBridges.unspecifiedColor();
    }

    public final long getMaterialTone2() {
        Colors clipPainter = this.materialColors;
        return clipPainter != null ? ComposeBridges.materialSecondary(clipPainter) : ComposeBridges.unspecifiedColor();
    }

    public final long getMaterialTone3() {
        Colors clipPainter = this.materialColors;
        return clipPainter != null ? ComposeBridges.materialPrimary(clipPainter) : ComposeBridges.unspecifiedColor();
    }

    public final long getMaterialTone4() {
        Colors clipPainter = this.materialColors;
        return clipPainter != null ? ComposeBridges.materialSurface(clipPainter) : ComposeBridges.unspecifiedColor();
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns true at once. A null argument, or one that is not a ClupyColors, fails
        // the instanceof check.
        if (this == object) {
            return true;
        }

        if (!(object instanceof ClupyColors)) {
            return false;
        }

        ClupyColors clupyColors = (ClupyColors)object;

        // Intrinsics.areEqual treats two null palettes as equal and otherwise calls Colors.equals.
        if (!Intrinsics.areEqual(this.materialColors, clupyColors.materialColors)) {
            return false;
        }

        // Colors are compared in constructor order, and the first mismatch returns false without
        // examining the later fields.
        if (!ComposeBridges.colorEquals(this.primarySurface, clupyColors.primarySurface)) {
            return false;
        }

        if (!ComposeBridges.colorEquals(this.primaryInverse, clupyColors.primaryInverse)) {
            return false;
        }

        if (!ComposeBridges.colorEquals(this.primaryDark, clupyColors.primaryDark)) {
            return false;
        }

        if (!ComposeBridges.colorEquals(this.accent, clupyColors.accent)) {
            return false;
        }

        if (!ComposeBridges.colorEquals(this.divider, clupyColors.divider)) {
            return false;
        }

        if (!ComposeBridges.colorEquals(this.surfaceDim, clupyColors.surfaceDim)) {
            return false;
        }

        if (!ComposeBridges.colorEquals(this.surfaceVariant, clupyColors.surfaceVariant)) {
            return false;
        }

        if (!ComposeBridges.colorEquals(this.surfaceInverse, clupyColors.surfaceInverse)) {
            return false;
        }

        if (!ComposeBridges.colorEquals(this.controlHighlight, clupyColors.controlHighlight)) {
            return false;
        }

        if (!ComposeBridges.colorEquals(this.textPrimary, clupyColors.textPrimary)) {
            return false;
        }

        if (!ComposeBridges.colorEquals(this.textSecondary, clupyColors.textSecondary)) {
            return false;
        }

        if (!ComposeBridges.colorEquals(this.textTertiary, clupyColors.textTertiary)) {
            return false;
        }

        if (!ComposeBridges.colorEquals(this.windowBackground, clupyColors.windowBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Colors clipPainter = this.materialColors;
        // A null palette contributes 0 to the hash.
        int hc = clipPainter == null ? 0 : clipPainter.hashCode();

        // The chain starts from hc * 31 and folds in twelve colors, from primarySurface to
        // textTertiary, through nested hashCombine calls that each pass 31. windowBackground is
        // hashed separately by colorHashCode and added outside the chain. Changing the nesting
        // order changes every hash value.
        return ComposeBridges.colorHashCode(this.windowBackground) + HashHelper.hashCombine(HashHelper.hashCombine(
            HashHelper.hashCombine(HashHelper.hashCombine(HashHelper.hashCombine(
                HashHelper.hashCombine(HashHelper.hashCombine(HashHelper.hashCombine(HashHelper.hashCombine(
                    HashHelper.hashCombine(HashHelper.hashCombine(HashHelper.hashCombine(hc * 31, 31, this.primarySurface), 31,
                        this.primaryInverse), 31, this.primaryDark), 31, this.accent), 31, this.divider), 31, this.surfaceDim), 31,
                    this.surfaceVariant), 31, this.surfaceInverse), 31, this.controlHighlight), 31, this.textPrimary), 31, this.textSecondary),
            31, this.textTertiary);
    }

    @Override
    public final String toString() {
        // Each color is formatted by colorToString first, so the output shows colors in
        // ComposeBridges' notation instead of raw longs.
        String l = ComposeBridges.colorToString(this.primarySurface);
        String l2 = ComposeBridges.colorToString(this.primaryInverse);
        String l3 = ComposeBridges.colorToString(this.primaryDark);
        String l4 = ComposeBridges.colorToString(this.accent);
        String l5 = ComposeBridges.colorToString(this.divider);
        String l6 = ComposeBridges.colorToString(this.surfaceDim);
        String l7 = ComposeBridges.colorToString(this.surfaceVariant);
        String l8 = ComposeBridges.colorToString(this.surfaceInverse);
        String l9 = ComposeBridges.colorToString(this.controlHighlight);
        String l10 = ComposeBridges.colorToString(this.textPrimary);
        String l11 = ComposeBridges.colorToString(this.textSecondary);
        String l12 = ComposeBridges.colorToString(this.textTertiary);
        String l13 = ComposeBridges.colorToString(this.windowBackground);
        // The palette goes through StringBuilder.append(Object), so a null palette prints as null.
        StringBuilder sb = new StringBuilder("ClupyColors(materialColors=");
        sb.append(this.materialColors);
        sb.append(", primarySurface=");
        sb.append(l);
        sb.append(", primaryInverse=");
        // Each appendStrings call adds a value, the next label, another value and the following
        // label, which keeps labels and values in constructor order.
        HashHelper.appendStrings(sb, l2, ", primaryDark=", l3, ", accent=");
        HashHelper.appendStrings(sb, l4, ", divider=", l5, ", surfaceDim=");
        HashHelper.appendStrings(sb, l6, ", surfaceVariant=", l7, ", surfaceInverse=");
        HashHelper.appendStrings(sb, l8, ", controlHighlight=", l9, ", textPrimary=");
        HashHelper.appendStrings(sb, l10, ", textSecondary=", l11, ", textTertiary=");
        // appendFour adds textTertiary, the windowBackground label and value, and the closing
        // parenthesis, then returns the finished string.
        return HashHelper.appendFour(sb, l12, ", windowBackground=", l13, ")");
    }
}
