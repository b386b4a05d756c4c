/*
 * Builds RoundedCornerShape instances: a shared default with every corner at 50 percent, and
 * helpers that give all four corners one size or each corner its own.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class ShapeDefaults {
    public static final RoundedCornerShape DEFAULT_SHAPE;

    static {
        // The Int overload of CornerSize takes a percent of the shape's smaller side, so 50 rounds
        // the short sides fully.
        CornerSize corner = CornerSizeKt.CornerSize(50);
        DEFAULT_SHAPE = new RoundedCornerShape(corner, corner, corner, corner);
    }

    public static final RoundedCornerShape uniformCorners(float size) {
        // One CornerSize object is shared by all four corners.
        CornerSize corner = ComposeBridges.cornerSize(size);
        return new RoundedCornerShape(corner, corner, corner, corner);
    }

    /**
     * Arguments run in the RoundedCornerShape constructor's order: top start, top end, bottom end, bottom
     * start.
     */
    public static final RoundedCornerShape cornersOf(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        return ComposeBridges.roundedCornerShape(topStart, topEnd, bottomEnd, bottomStart);
    }
}
