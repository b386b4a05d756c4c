package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Type 0 and any unlisted type place the item at (horizontal, vertical). Types 1 and 2 treat
 * horizontal and vertical as a box width and height and center the item in that box.
 */
public final class PlacementAction implements Function1 {
    public final int type;
    public final int horizontal;
    public final MeasuredItem placeable;
    public final int vertical;

    public PlacementAction(int positionX, MeasuredItem placeable, int positionY, int y) {
        this.type = y;
        this.horizontal = positionX;
        this.placeable = placeable;
        this.vertical = positionY;
    }

    /**
     * Same fields as the other constructor, with the first two parameters swapped.
     */
    public PlacementAction(MeasuredItem placeable, int positionX, int positionY, int y) {
        this.type = y;
        this.placeable = placeable;
        this.horizontal = positionX;
        this.vertical = positionY;
    }

    @Override
    public final Object invoke(Object place) {
        int scopeX;
        int scopeY;
        switch (this.type) {
            case 0: {
                PlacementContext.place((PlacementContext) place, this.placeable, this.horizontal, this.vertical);
                return Unit.INSTANCE;
            }
            case 1: {
                // Centers the item inside the given width and height
                PlacementContext scope = (PlacementContext) place;
                // Example: a 100-wide box and a 40-wide item give x = 30. An item larger than the
                // box gets a negative offset and overhangs both sides equally.
                scopeX = MathRounding.roundToInt(((float) (this.horizontal - this.placeable.width)) / 2.0f);
                scopeY = MathRounding.roundToInt(((float) (this.vertical - this.placeable.height)) / 2.0f);
                PlacementContext.place(scope, this.placeable, scopeX, scopeY);
                return Unit.INSTANCE;
            }
            // Same centering as type 1.
            case 2: {
                PlacementContext scope = (PlacementContext) place;
                scopeX = MathRounding.roundToInt(((float) (this.horizontal - this.placeable.width)) / 2.0f);
                scopeY = MathRounding.roundToInt(((float) (this.vertical - this.placeable.height)) / 2.0f);
                PlacementContext.place(scope, this.placeable, scopeX, scopeY);
                return Unit.INSTANCE;
            }
            default: {
                PlacementContext.place((PlacementContext) place, this.placeable, this.horizontal, this.vertical);
                return Unit.INSTANCE;
            }
        }
    }
}
