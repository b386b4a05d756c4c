/*
 * An immutable value class bundling thirteen Compose text styles: h1 to h6, two subtitles, two
 * body styles, button, caption and overline. equals, hashCode and toString each walk these same
 * fields in declaration order. Adding or removing a style therefore means changing all three
 * together, so that equal objects still hash alike.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    public final TextStyle h1;
    public final TextStyle h2;
    public final TextStyle h3;
    public final TextStyle h4;
    public final TextStyle h5;
    public final TextStyle h6;
    public final TextStyle subtitle1;
    public final TextStyle subtitle2;
    public final TextStyle body1;
    public final TextStyle body2;
    public final TextStyle button;
    public final TextStyle caption;
    public final TextStyle overline;

    /**
     * Each style is stored as given, and the constructor runs no checks of its own.
     */
    public Typography(
            TextStyle h1,
            TextStyle h2,
            TextStyle h3,
            TextStyle h4,
            TextStyle h5,
            TextStyle h6,
            TextStyle subtitle1,
            TextStyle subtitle2,
            TextStyle body1,
            TextStyle body2,
            TextStyle button,
            TextStyle caption,
            TextStyle overline
    ) {
        this.h1 = h1;
        this.h2 = h2;
        this.h3 = h3;
        this.h4 = h4;
        this.h5 = h5;
        this.h6 = h6;
        this.subtitle1 = subtitle1;
        this.subtitle2 = subtitle2;
        this.body1 = body1;
        this.body2 = body2;
        this.button = button;
        this.caption = caption;
        this.overline = overline;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal at once, and an object that is not a Typography is never
        // equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof Typography)) {
            return false;
        } else {
            Typography typography = (Typography) other;
            // Styles are compared one by one through OffsetMappingUtils.equalsNullable, and the
            // first pair that differs returns false without checking the rest.
            if (!OffsetMappingUtils.equalsNullable(this.h1, typography.h1)) {
                return false;
            } else if (!OffsetMappingUtils.equalsNullable(this.h2, typography.h2)) {
                return false;
            } else if (!OffsetMappingUtils.equalsNullable(this.h3, typography.h3)) {
                return false;
            } else if (!OffsetMappingUtils.equalsNullable(this.h4, typography.h4)) {
                return false;
            } else if (!OffsetMappingUtils.equalsNullable(this.h5, typography.h5)) {
                return false;
            } else if (!OffsetMappingUtils.equalsNullable(this.h6, typography.h6)) {
                return false;
            } else if (!OffsetMappingUtils.equalsNullable(this.subtitle1, typography.subtitle1)) {
                return false;
            } else if (!OffsetMappingUtils.equalsNullable(this.subtitle2, typography.subtitle2)) {
                return false;
            } else if (!OffsetMappingUtils.equalsNullable(this.body1, typography.body1)) {
                return false;
            } else if (!OffsetMappingUtils.equalsNullable(this.body2, typography.body2)) {
                return false;
            } else if (!OffsetMappingUtils.equalsNullable(this.button, typography.button)) {
                return false;
            } else if (!OffsetMappingUtils.equalsNullable(this.caption, typography.caption)) {
                return false;
            } else {
                // Reaching this point means the first twelve styles all compared equal, so
                // overline alone decides the result.
                return OffsetMappingUtils.equalsNullable(this.overline, typography.overline);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from h1's hash times 31, then each HashHelper.combine call takes one
        // style, the running result and the factor 31.
        int result = this.h1.hashCode() * 31;
        result = HashHelper.combine(this.h2, result, 31);
        result = HashHelper.combine(this.h3, result, 31);
        result = HashHelper.combine(this.h4, result, 31);
        result = HashHelper.combine(this.h5, result, 31);
        result = HashHelper.combine(this.h6, result, 31);
        result = HashHelper.combine(this.subtitle1, result, 31);
        result = HashHelper.combine(this.subtitle2, result, 31);
        result = HashHelper.combine(this.body1, result, 31);
        result = HashHelper.combine(this.body2, result, 31);
        result = HashHelper.combine(this.button, result, 31);
        result = HashHelper.combine(this.caption, result, 31);
        // overline's hash is added last with no further multiply, which ends the chain that began
        // with h1.
        return result + this.overline.hashCode();
    }

    @Override
    public final String toString() {
        // Prints each style through its own toString as name=value pairs in declaration order,
        // such as Typography(h1=..., h2=..., ..., overline=...).
        return "Typography(h1=" + this.h1 + ", h2=" + this.h2 + ", h3=" + this.h3 + ", h4=" + this.h4 + ", h5=" + this.h5 + ", h6=" + this.h6 + ", subtitle1=" + this.subtitle1 + ", subtitle2=" + this.subtitle2 + ", body1=" + this.body1 + ", body2=" + this.body2 + ", button=" + this.button + ", caption=" + this.caption + ", overline=" + this.overline + ')';
    }
}
