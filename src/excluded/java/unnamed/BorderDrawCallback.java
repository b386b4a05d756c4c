/*
 * Draws a rounded-rect border over content that is already drawn, choosing one of three ways from
 * its captured values. With threshold set, the border covers the whole area using offset.
 * Otherwise the first float packed in offset is compared with unselected. A smaller value draws
 * the border clipped to an inset rectangle. Any other value draws it with a shrunk offset, the
 * stroke position and size, and the stroke style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderDrawCallback implements Function1 {
    public final boolean threshold;
    public final PaintBrush brush;
    public final long offset;
    public final float unselected;
    public final float inset;
    public final long strokeTopLeft;
    public final long strokeSize;
    public final StrokeStyle selected;

    public BorderDrawCallback(boolean threshold, BrushSource brush, long offset, float unselected, float inset, long strokeTopLeft, long strokeSize, StrokeStyle selected) {
        this.threshold = threshold;
        this.brush = brush;
        this.offset = offset;
        this.unselected = unselected;
        this.inset = inset;
        this.strokeTopLeft = strokeTopLeft;
        this.strokeSize = strokeSize;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object o) {
        DrawingScope scope = (DrawingScope) o;
        // Content is drawn first so the border lands on top of it.
        scope.drawContent();
        CanvasScope canvasScope = scope.drawScope;
        boolean threshold = this.threshold;
        PaintBrush brush = this.brush;
        long offset = this.offset;
        if (threshold) {
            UiHelpers.drawRoundRect(scope, brush, 0L, 0L, offset, null, 246);
        } else {
            // offset packs two floats, and the upper 32 bits hold the first one.
            float offsetWidth = Float.intBitsToFloat((int) (offset >> 32));
            float unselected = this.unselected;
            if (offsetWidth < unselected) {
                // The draw size is packed the same way: width in the upper 32 bits, height in the
                // lower 32.
                float width = Float.intBitsToFloat((int) (canvasScope.drawContext.getSize() >> 32));
                float inset = this.inset;
                float right = width - inset;
                float bottom = Float.intBitsToFloat((int) (canvasScope.drawContext.getSize() & 0xffffffffL)) - inset;
                DrawState drawState = canvasScope.drawContext;
                // The previous size is captured before save so the finally block can restore the
                // canvas and size even if drawing throws.
                long previousSize = drawState.getSize();
                drawState.getCanvas().save();
                try {
                    // Draw only inside the inset area.
                    ((DrawTransform) drawState.transform).clipRect(inset, inset, right, bottom, 0);
                    UiHelpers.drawRoundRect(scope, brush, 0L, 0L, offset, null, 246);
                } finally {
                    DrawStateUtils.restoreCanvas(drawState, previousSize);
                }
            } else {
                // When the first offset component is at least unselected, offset is shrunk by
                // unselected before the stroked draw.
                long shrunk = GeometryUtils.shrink(offset, unselected);
                UiHelpers.drawRoundRect(scope, brush, this.strokeTopLeft, strokeSize, shrunk, selected, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
