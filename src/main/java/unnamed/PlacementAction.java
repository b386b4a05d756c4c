/*
 * Compose placement lambdas that position one placeable in a layout's placement scope at z-index
 * 0. Type 0 and any unlisted type place it at the fixed offset (horizontal, vertical). Types 1 and
 * 2 behave identically: they treat the two numbers as a box width and height and center the
 * placeable within that box. The two constructors set the same fields and differ only in argument
 * order.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.Unit;

public final class PlacementAction implements Function1 {
    public final int type;
    public final int horizontal;
    public final Placeable placeable;
    public final int vertical;

    /**
     * Offset first, then the placeable, then the second offset; the last argument is the type in
     * both constructors.
     */
    public PlacementAction(int positionX, Placeable placeable, int positionY, int y) {
        this.type = y;
        this.horizontal = positionX;
        this.placeable = placeable;
        this.vertical = positionY;
    }

    public PlacementAction(Placeable placeable, int positionX, int positionY, int y) {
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
                ((Placeable.PlacementScope) place).place(this.placeable, this.horizontal, this.vertical, 0f);
                return Unit.INSTANCE;
            }
            case 1: {
                // Centers the item inside the given width and height
                Placeable.PlacementScope scope = (Placeable.PlacementScope) place;
                // Half the leftover space, rounded. For a width of 100 and a placeable 41 wide,
                // 59/2 = 29.5 rounds to 30. A placeable wider than the box gets a negative offset.
                scopeX = MathKt.roundToInt(((float) (this.horizontal - this.placeable.getWidth())) / 2.0f);
                scopeY = MathKt.roundToInt(((float) (this.vertical - this.placeable.getHeight())) / 2.0f);
                scope.place(this.placeable, scopeX, scopeY, 0f);
                return Unit.INSTANCE;
            }
            case 2: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) place;
                scopeX = MathKt.roundToInt(((float) (this.horizontal - this.placeable.getWidth())) / 2.0f);
                scopeY = MathKt.roundToInt(((float) (this.vertical - this.placeable.getHeight())) / 2.0f);
                scope.place(this.placeable, scopeX, scopeY, 0f);
                return Unit.INSTANCE;
            }
            default: {
                ((Placeable.PlacementScope) place).place(this.placeable, this.horizontal, this.vertical, 0f);
                return Unit.INSTANCE;
            }
        }
    }
}
