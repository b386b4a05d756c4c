package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Subtracts the second calculator's values from the first's, never going below zero.
 */
public final class InsetsDifference implements IntrinsicWidthCalculator {
    public final IntrinsicWidthCalculator first;
    public final IntrinsicWidthCalculator second;

    public InsetsDifference(final IntrinsicWidthCalculator first, final IntrinsicWidthCalculator second) {

        this.first = first;
        this.second = second;
    }

    @Override
    public final int minIntrinsicWidth(final ScreenDensity density) {
        // Each of the four measurements is subtracted on its own and clamped at 0. For example, 24
        // minus 40 gives 0, not -16.
        final int difference = this.first.minIntrinsicWidth(density) - this.second.minIntrinsicWidth(density);
        int result;
        if (difference < 0) {
            result = 0;
        }
        else {
            result = difference;
        }
        return result;
    }

    @Override
    public final int minIntrinsicWidthFor(final ScreenDensity density, final LayoutDirection layoutDirection) {
        // Both operands get the same layout direction, so a direction-dependent inset is
        // subtracted on the matching side.
        final int difference = this.first.minIntrinsicWidthFor(density, layoutDirection) - this.second.minIntrinsicWidthFor(density, layoutDirection);
        int result;
        if (difference < 0) {
            result = 0;
        }
        else {
            result = difference;
        }
        return result;
    }

    @Override
    public final int maxIntrinsicWidth(final ScreenDensity density) {
        final int difference = this.first.maxIntrinsicWidth(density) - this.second.maxIntrinsicWidth(density);
        int result;
        if (difference < 0) {
            result = 0;
        }
        else {
            result = difference;
        }
        return result;
    }

    @Override
    public final int maxIntrinsicWidthFor(final ScreenDensity density, final LayoutDirection layoutDirection) {
        final int difference = this.first.maxIntrinsicWidthFor(density, layoutDirection) - this.second.maxIntrinsicWidthFor(density, layoutDirection);
        int result;
        if (difference < 0) {
            result = 0;
        }
        else {
            result = difference;
        }
        return result;
    }

    /**
     * Equality depends on operand order: (a - b) does not equal (b - a).
     */
    @Override
    public final boolean equals(final Object o) {
        final boolean equal = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsDifference)) {
            return false;
        }
        final InsetsDifference insetsDifference = (InsetsDifference)o;
        boolean same;
        if (Equality.areEqual(insetsDifference.first, this.first) && Equality.areEqual(insetsDifference.second, this.second)) {
            same = equal;
        }
        else {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        // The hash is ordered to match equals: first * 31 + second.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as "(first - second)".
        return "(" + this.first + " - " + this.second + ")";
    }
}
