/*
 * Layout node that measures its one child with the incoming constraints. When the node is attached
 * and a composition-local flag reads true, it reports at least a minimum size taken from a shared
 * packed dp value. Each of the four intrinsic size queries hands its arguments, with this node
 * first, to a shared helper.
 */
package unnamed;

import kotlin.collections.MapsKt;
import androidx.compose.ui.node.NodeCoordinator;

public final class IntrinsicSizeModifier2 extends BaseViewModel implements CompositionLocalNode, MeasuringNode {

    @Override
    public final int minIntrinsicWidth(NodeCoordinator nodeCoordinator, Measurable measurable, int height) {
        return androidx.compose.ui.node.a.b(this, nodeCoordinator, measurable, height);
    }

    @Override
    public final FrameResult measure(MeasureScope measure, Measurable measurable, long constraints) {
        // Enlarge to the minimum size only when attached and the local flag is enabled
        boolean max = isAttached
                && ((Boolean) ComposeHelpers.readLocal(this, MinimumTouchTarget.enforcementLocal)).booleanValue();
        long DpSize = MinimumTouchTarget.size;

        // The child is measured with the original constraints, so only the reported size grows and
        // the child's own placeable keeps its measured size.
        Placeable measureResult = measurable.measure(constraints);
        int width = measureResult.width;
        if (max) {
            // Example: a child 30 px wide with a minimum width that rounds to 48 px reports 48,
            // while a 60 px child stays at 60.
            width = Math.max(width, measure.roundToPx(PackedDpSize.unpackWidth(DpSize)));
        }
        int height = measureResult.height;
        if (max) {
            // Height is raised on its own, so a 100x20 px child with a 48x48 px minimum reports
            // 100x48.
            height = Math.max(height, measure.roundToPx(PackedDpSize.unpackHeight(DpSize)));
        }
        // The placement action receives the final width and height together with the child's
        // placeable.
        PlacementAction placementBlock = new PlacementAction(width, measureResult, height, 2);
        // No alignment lines are reported, hence the empty map.
        return measure.layout(width, height, MapsKt.emptyMap(), placementBlock);
    }

    @Override
    public final int maxIntrinsicWidth(NodeCoordinator nodeCoordinator, Measurable measurable, int height) {
        return androidx.compose.ui.node.a.a(this, nodeCoordinator, measurable, height);
    }

    @Override
    public final int minIntrinsicHeight(NodeCoordinator nodeCoordinator, Measurable measurable, int width) {
        return androidx.compose.ui.node.a.c(this, nodeCoordinator, measurable, width);
    }

    @Override
    public final int maxIntrinsicHeight(NodeCoordinator nodeCoordinator, Measurable measurable, int width) {
        return androidx.compose.ui.node.a.d(this, nodeCoordinator, measurable, width);
    }
}
