/*
 * Declares one method that turns a long value into a float, given a Compose Density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface DimensionProvider {
    float resolve(long value, Density density);
}
