/*
 * When invoked with a LayoutPlacer, places up to two placeables inside a box of the given width
 * and height and returns Unit. If both are present, each is centred horizontally and the second is
 * stacked above the first. The gaps come from dimension constants that the measure scope converts
 * to pixels. If only one is present, it goes at the left edge, centred vertically. If neither is
 * present, nothing is placed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureScope;

public final class PairedViewPlacer implements Function1 {

    public final Placeable firstPlaceable;

    public final Placeable secondPlaceable;

    public final MeasureScope scope;
    public final int width;
    public final int height;
    public final Integer firstOffset;
    public final Integer secondOffset;

    public PairedViewPlacer(Placeable firstPlaceable, Placeable secondPlaceable, MeasureScope scope, int width, int height, Integer firstOffset, Integer secondOffset) {
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.firstOffset = firstOffset;
        this.secondOffset = secondOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LayoutPlacer.
        LayoutPlacer placer = (LayoutPlacer) obj;
        Placeable placeable = this.firstPlaceable;
        Placeable placeable2 = this.secondPlaceable;
        int height = this.height;
        // Both offsets are unboxed in this branch, so both must be non-null whenever both
        // placeables exist.
        if (placeable != null && placeable2 != null) {
            Integer num = this.firstOffset;
            int intValue = num.intValue();
            Integer num2 = this.secondOffset;
            int intValue2 = num2.intValue();
            // Equal offsets select the equal-spacing constant; unequal offsets select the other
            // one.
            float spacing = intValue == intValue2 ? PlacementDimens.equalSpacing : PlacementDimens.unequalSpacing;
            PixelConverter converter = this.scope;
            int spacingPx = converter.roundToPixels(spacing);
            // bottomGap is the default padding plus that spacing, each rounded to whole pixels.
            int bottomGap = converter.roundToPixels(CommonDimens.defaultPadding) + spacingPx;
            // The vertical offset in pixels plus the second placeable's height, minus the first
            // offset. For example, 10 + 40 - 6 = 44.
            int secondGap = (converter.toPixels(PlacementDimens.verticalOffset) + placeable2.height) - intValue;
            int width = this.width;
            int firstX = (width - placeable.width) / 2;
            // Example: height 200, second offset 20 and bottomGap 30 give firstY 150; with
            // secondGap 44, the second placeable lands at y 106.
            int firstY = (height - intValue2) - bottomGap;
            LayoutPlacer.placeAt(placer, placeable, firstX, firstY);
            LayoutPlacer.placeAt(placer, placeable2, (width - placeable2.width) / 2, firstY - secondGap);
        } else if (placeable != null) {
            float baseSpacing = PlacementDimens.baseSpacing;
            LayoutPlacer.placeAt(placer, placeable, 0, (height - placeable.height) / 2);
        } else if (placeable2 != null) {
            float baseSpacing = PlacementDimens.baseSpacing;
            LayoutPlacer.placeAt(placer, placeable2, 0, (height - placeable2.height) / 2);
        }
        return Unit.INSTANCE;
    }
}
