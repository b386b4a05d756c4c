/*
 * Supports beyond-bounds layout for a lazy list: hasMoreItems reports whether items exist past the
 * current interval in a requested direction, and measure lays out the single child at exactly its
 * measured size. hasMoreItems first rejects directions across the list's orientation, then asks
 * isForwardDirection whether to look past the end or before the start; for directions 3 and 4 that
 * answer depends on the node's layout direction. The itemProvider and orientation fields must be
 * set before hasMoreItems runs.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import ir.dorravo.sentry.f_2;
import kotlin.collections.MapsKt;

public final class LazyListBeyondBoundsNode extends NodeBase implements LayoutMeasuringNode {
    public static final BeyondBoundsCompanion Companion = new BeyondBoundsCompanion();
    public LazyItemProvider itemProvider;
    public ListStateModel listState;
    public Orientation orientation;

    /**
     * Directions 5 and 6 are refused for a horizontal list, 3 and 4 for a vertical one, while 1
     * and 2 pass for any orientation; anything else raises an internal error. The forward check
     * compares interval.end with the last index: with 10 items, end 8 returns true and end 9
     * returns false. The backward check is true whenever interval.start is above 0.
     */
    public final boolean hasMoreItems(BoundsInterval interval, int i) {
        if (i == 5 || i == 6) {
            if (this.orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (i == 3 || i == 4) {
            if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (i != 1 && i != 2) {
            InternalErrors.raise("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        if (isForwardDirection(i) ? interval.end < this.itemProvider.getItemCount() - 1 : interval.start > 0) {
            return true;
        }
        return false;
    }

    /**
     * 1 and 5 are always backward, and 2 and 6 are always forward. 3 is forward only when the
     * layout direction ordinal is 1, and 4 only when it is 0, so the two swap meaning when the
     * layout direction flips.
     */
    public final boolean isForwardDirection(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return true;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return true;
        }
        if (i == 3) {
            int ordinal = NavigationExtensions.requireLayoutNode(this).layoutDirection.ordinal();
            if (ordinal == 0) {
                return false;
            }
            if (ordinal == 1) {
                return true;
            }
            f_2.a();
            return false;
        } else if (i == 4) {
            int ordinal2 = NavigationExtensions.requireLayoutNode(this).layoutDirection.ordinal();
            if (ordinal2 == 0) {
                return true;
            }
            if (ordinal2 != 1) {
                f_2.a();
            }
            return false;
        } else {
            InternalErrors.raise("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int width) {
        return androidx.compose.ui.node.a.b(this, scope, measurable, width);
    }

    @Override
    public final FrameResult measure(MeasuringScope measureScope, MeasurableChild measurable, long j) {
        // Passes constraints j through unchanged, reports the child's own width and height with no
        // alignment lines, and leaves placement to LayoutPlacementAction.
        MeasuredChild placeable = measurable.measureWith(j);
        int i = placeable.width;
        int i2 = placeable.height;
        return measureScope.createLayout(i, i2, MapsKt.emptyMap(), new LayoutPlacementAction(placeable, 7));
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int height) {
        return androidx.compose.ui.node.a.a(this, scope, measurable, height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableChild measurable, int width) {
        return androidx.compose.ui.node.a.c(this, scope, measurable, width);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableChild measurable, int height) {
        return androidx.compose.ui.node.a.d(this, scope, measurable, height);
    }
}
