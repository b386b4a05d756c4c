/*
 * Combines two IntrinsicWidthCalculator instances edge by edge. Each of the four getters asks
 * first and second for the same edge, with the same density and, for left and right, the same
 * layout direction, subtracts, and raises negative results to zero. equals, hashCode and toString
 * are all defined by the ordered pair.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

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
    public final int getTop(final Density density) {
        // Example: first top 24 and second top 10 give 14; reversed, -14 is raised to 0.
        final int difference = this.first.getTop(density) - this.second.getTop(density);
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
    public final int getLeft(final Density density, final LayoutDirection layoutDirection) {
        // Both calculators get the same direction, so each resolves left against the same side.
        final int difference = this.first.getLeft(density, layoutDirection) - this.second.getLeft(density, layoutDirection);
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
    public final int getBottom(final Density density) {
        final int difference = this.first.getBottom(density) - this.second.getBottom(density);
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
    public final int getRight(final Density density, final LayoutDirection layoutDirection) {
        final int difference = this.first.getRight(density, layoutDirection) - this.second.getRight(density, layoutDirection);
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
    public final boolean equals(final Object o) {
        // Returned when both fields match.
        final boolean equal = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsDifference)) {
            return false;
        }
        final InsetsDifference insetsDifference = (InsetsDifference)o;
        boolean same;
        // Intrinsics.areEqual is a null-tolerant equals, applied field by field in order.
        if (Intrinsics.areEqual(insetsDifference.first, this.first) && Intrinsics.areEqual(insetsDifference.second, this.second)) {
            same = equal;
        }
        else {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        // Order matters, matching equals: swapping first and second generally changes the hash.
        return this.first.hashCode() * 31 + this.second.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as "(A - B)", using each calculator's own string form.
        return "(" + this.first + " - " + this.second + ")";
    }
}
