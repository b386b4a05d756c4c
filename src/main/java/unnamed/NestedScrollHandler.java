/*
 * Contract for reporting fling velocity and handling pre-scroll with density and int arrays.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface NestedScrollHandler {
    float getFlingVelocity();

    void onPreScroll(Density density, int i, int[] iArr, int[] iArr2);
}
