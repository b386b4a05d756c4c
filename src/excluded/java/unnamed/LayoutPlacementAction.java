/*
 * Places one captured Placeable at the origin of the PlacementContext passed to invoke. The
 * variant chooses between place, placeRelative, placeDirect, a layered placement and a hand-built
 * mirrored placement. Every branch returns Unit, so the object can serve as a Kotlin placement
 * block.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacementAction implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 14 are listed, and any other value falls to the
     * default placeRelative call.
     */
    public final int variant;
    public final Placeable placeable;

    public LayoutPlacementAction(Placeable placeable, int i) {
        this.variant = i;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.variant;
        Placeable placeable = this.placeable;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Variants 0, 2, 3, 7, 12 and 14 all end in this same place call at (0, 0).
                // Variants 1, 4, 5, 9, 11, 13 and the default all end in placeRelative at (0, 0).
                PlacementContext.place((PlacementContext) obj, placeable, 0, 0);
                return unit;
            case 1:
                PlacementContext.placeRelative((PlacementContext) obj, placeable, 0, 0);
                return unit;
            case 2:
                PlacementContext.place((PlacementContext) obj, placeable, 0, 0);
                return unit;
            case 3:
                PlacementContext.place((PlacementContext) obj, placeable, 0, 0);
                return unit;
            case 4:
                PlacementContext.placeRelative((PlacementContext) obj, placeable, 0, 0);
                return unit;
            case 5:
                PlacementContext.placeRelative((PlacementContext) obj, placeable, 0, 0);
                return unit;
            case 6:
                PlacementContext scope = (PlacementContext) obj;
                // Mirroring needs both a direction other than Ltr and a nonzero parent width. When
                // the parent width is zero, even right-to-left content is placed at x = 0, as on
                // the Ltr path.
                if (scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getParentWidth() != 0) {
                    // Mirror the x position for right-to-left layouts
                    long mirroredX = ((long) (scope.getParentWidth() - placeable.width)) << 32;
                    PlacementContext.attachPlaceable(scope, placeable);
                    // The mirrored x sits in the upper 32 bits and y = 0 in the lower half, then
                    // offsetCorrection is added. For example, parent width 400 and placeable width
                    // 100 give x = 300.
                    placeable.placeAt(IntOffsetMath.plus(mirroredX, placeable.offsetCorrection), 0.0f, null);
                    return unit;
                }
                PlacementContext.attachPlaceable(scope, placeable);
                // On the Ltr or zero-width path, only offsetCorrection moves the placeable away
                // from the origin.
                placeable.placeAt(IntOffsetMath.plus(0L, placeable.offsetCorrection), 0.0f, null);
                return unit;
            case 7:
                PlacementContext.place((PlacementContext) obj, placeable, 0, 0);
                return unit;
            case 8:
                PlacementContext.placeWithLayer((PlacementContext) obj, this.placeable, 0, 0, null, 12);
                return unit;
            case 9:
                PlacementContext.placeRelative((PlacementContext) obj, placeable, 0, 0);
                return unit;
            case 10:
                PlacementContext.placeDirect((PlacementContext) obj, placeable, 0, 0);
                return unit;
            case 11:
                PlacementContext.placeRelative((PlacementContext) obj, placeable, 0, 0);
                return unit;
            case 12:
                PlacementContext.place((PlacementContext) obj, placeable, 0, 0);
                return unit;
            case 13:
                PlacementContext.placeRelative((PlacementContext) obj, placeable, 0, 0);
                return unit;
            case 14:
                PlacementContext.place((PlacementContext) obj, placeable, 0, 0);
                return unit;
            default:
                PlacementContext.placeRelative((PlacementContext) obj, placeable, 0, 0);
                return unit;
        }
    }
}
