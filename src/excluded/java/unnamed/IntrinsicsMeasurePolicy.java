/*
 * Measures layout children against one set of constraints and sizes the result to the largest
 * child, clamped to those constraints. Zero children give the constraints' minimum size. Exactly
 * one child is measured and used directly. For several children, each is measured with the same
 * constraints, and the largest of each of their two dimensions is passed through constrainWidth
 * and constrainHeight. Any type other than 0 makes measure throw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicsMeasurePolicy extends BaseMeasurePolicy {
    /**
     * Shared instance with type 0, the only type whose measure does not throw.
     */
    public static final IntrinsicsMeasurePolicy INSTANCE = new IntrinsicsMeasurePolicy("Undefined intrinsics block and it is required", 0);
    public final int type;

    public IntrinsicsMeasurePolicy(String message, int type) {
        super(message);
        this.type = type;
    }

    @Override
    public final FrameResult measure(final nf3 measureScope, List list, long constraints) {
        FrameResult frameResult;
        int type = this.type;
        if (type != 0) {
            throw new IllegalStateException("Undefined measure and it is required");
        }
        int size = list.size();
        if (size != 0) {
            if (size == 1) {
                final v14 placeable = ((hf3) list.get(0)).t(constraints);
                return FormatUtils.layoutResult(measureScope, ConstraintMath.constrainWidth(placeable.a, constraints), ConstraintMath.constrainHeight(placeable.b_3, constraints), new LayoutPlacementAction(placeable, 10));
            }
            // Measured children are collected in order so the placement action can place them in
            // that same order.
            ArrayList arrayList = new ArrayList(list.size());
            int count = list.size();
            int maxHeight = 0;
            int maxWidth = 0;
            for (int index = 0; index < count; index++) {
                v14 placeable = ((hf3) list.get(index)).t(constraints);
                maxWidth = Math.max(placeable.a, maxWidth);
                maxHeight = Math.max(placeable.b_3, maxHeight);
                arrayList.add(placeable);
            }
            frameResult = FormatUtils.layoutResult(measureScope, ConstraintMath.constrainWidth(maxWidth, constraints), ConstraintMath.constrainHeight(maxHeight, constraints), new ListPlacementAction(arrayList, 3));
        } else {
            frameResult = FormatUtils.layoutResult(measureScope, ConstraintValues.minWidth(constraints), ConstraintValues.minHeight(constraints), new DispatchingLambda2(9));
        }
        return frameResult;
    }
}
