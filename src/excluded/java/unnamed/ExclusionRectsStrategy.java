/*
 * Marks one rectangle anchored at the origin as excluded from system gestures.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.collections.CollectionsKt;

public class ExclusionRectsStrategy extends BaseViewStrategy {
    public ExclusionRectsStrategy(int i) {
        super(i);
    }

    @Override
    public final void applyExclusionRects(ComposableAction composableAction, int i, int i2) {
        // Width i and height i2, so 100 and 40 exclude Rect(0, 0, 100, 40).
        composableAction.setSystemGestureExclusionRects(CollectionsKt.listOf(new Rect[]{new Rect(0, 0, i, i2)}));
    }
}
