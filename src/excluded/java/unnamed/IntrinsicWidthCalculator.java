package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Left and right depend on layout direction; top and bottom do not.
 */
public interface IntrinsicWidthCalculator {
    int getTop(DensityScope density);

    int getLeft(DensityScope density, LayoutDirection layoutDirection);

    int getBottom(DensityScope density);

    int getRight(DensityScope density, LayoutDirection layoutDirection);
}
