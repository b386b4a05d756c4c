/*
 * Measures every child against one shared set of constraints derived from the parent's. It then
 * sizes the layout to the widest and tallest child, raised to the parent's minimum width and
 * height when those are larger. The placeables list is filled during measuring and handed whole to
 * the placement block, which places the children later. The four intrinsic-size methods pass this
 * policy on to FormatUtils. The static field a holds the one instance that other code installs on
 * layout nodes.
 */
package com.skydoves.balloon.compose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ConstraintUtils;
import unnamed.FormatUtils;
import unnamed.FrameResult;
import unnamed.IntrinsicMeasureScope;
import unnamed.Measurable;
import unnamed.MeasurePolicy;
import unnamed.MeasureScope;
import unnamed.Placeable;
import unnamed.Preconditions;
import kotlin.collections.MapsKt;

/**
 * Shared measure policy. Every child gets the same constraints, and in each direction the layout
 * takes the largest child size or the minimum constraint, whichever is bigger.
 */
public final class b implements MeasurePolicy {
    /**
     * Single shared instance; the policy has no fields, so one object can serve every layout that
     * uses it.
     */
    public static final b a;

    @Override
    public final int minIntrinsicWidth(final IntrinsicMeasureScope intrinsicMeasureScope,
                                       final List list, final int i) {
        return FormatUtils.minIntrinsicWidth(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final FrameResult measure(final MeasureScope measureScope,
                                  final List list, final long constraints) {
        // getClass() on a null reference throws NullPointerException, so these two lines reject a
        // null scope or child list before any measuring starts.
        measureScope.getClass();
        list.getClass();
        // Derived once from the incoming constraints and reused for every child, so all children
        // are measured against identical bounds.
        final long childConstraints = ConstraintUtils.createConstraints(constraints, 0, 0, 0, 0, 10);
        final Iterable measurables = (Iterable)list;
        final ArrayList placeables = new ArrayList(CollectionUtils.collectionSizeOrDefault(measurables, 10));
        for (final Measurable measurable : (Iterable<Measurable>)measurables) {
            placeables.add(measurable.measure(childConstraints));
        }
        // Finds the largest width by starting from the first placeable and keeping any larger one
        // it meets; the height pass below works the same way.
        final Iterator iterator = placeables.iterator();
        if (iterator.hasNext()) {
            int width = ((Placeable)iterator.next()).width;
            while (iterator.hasNext()) {
                final int width2 = ((Placeable)iterator.next()).width;
                if (width < width2) {
                    width = width2;
                }
            }
            // Children 120 and 80 wide under a 100 minimum give a 120-wide layout; a 300 minimum
            // would widen it to 300.
            final int layoutWidth = Math.max(width, ConstraintUtils.minWidth(constraints));
            final Iterator iterator2 = placeables.iterator();
            if (iterator2.hasNext()) {
                int height = ((Placeable)iterator2.next()).height;
                while (iterator2.hasNext()) {
                    final int height2 = ((Placeable)iterator2.next()).height;
                    if (height < height2) {
                        height = height2;
                    }
                }
                final int layoutHeight = Math.max(height, ConstraintUtils.minHeight(constraints));
                // The placement block keeps a reference to this same list, so it places exactly
                // the placeables measured here.
                final BalloonKt$BalloonLayout$1$1 placementBlock = new BalloonKt$BalloonLayout$1$1(placeables);
                // No alignment lines are reported, hence the empty map.
                return measureScope.layout(layoutWidth, layoutHeight, MapsKt.emptyMap(), placementBlock);
            }
            Preconditions.throwUnreachable();
            return null;
        }
        // With no children the iterator is empty and control arrives here at
        // Preconditions.throwUnreachable, so this policy expects at least one child.
        Preconditions.throwUnreachable();
        return null;
    }

    @Override
    public final int maxIntrinsicWidth(final IntrinsicMeasureScope intrinsicMeasureScope,
                                       final List list, final int i) {
        return FormatUtils.maxIntrinsicWidth(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int minIntrinsicHeight(final IntrinsicMeasureScope intrinsicMeasureScope,
                                        final List list, final int i) {
        return FormatUtils.minIntrinsicHeight(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int maxIntrinsicHeight(final IntrinsicMeasureScope intrinsicMeasureScope,
                                        final List list, final int i) {
        return FormatUtils.maxIntrinsicHeight(this, intrinsicMeasureScope, list, i);
    }

    static {
        a = new b();
    }
}
