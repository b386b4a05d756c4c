/*
 * Measures and places a Box's children, all stacked at the same origin and aligned by [alignment].
 * With no children the box takes the min constraints, and a single child takes a shorter path.
 * Several children are measured in two passes: first the ones that size the box, then the
 * matchParentSize ones, which are fitted to the size the first pass found. Each child is then
 * placed through placeInBox with the final box size.
 */
package unnamed

/**
 * @param propagateMinConstraints Whether the incoming min constraints should be passed to content.
 */
class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        if (measurables.isEmpty()) {
            return layout(constraints.minWidth, constraints.minHeight) {
            }
        }

        // Unless min constraints are propagated, children may be smaller than the box. For
        // example, min 100x50 with max 300x200 becomes min 0x0 with max 300x200.
        val contentConstraints = if (propagateMinConstraints) {
            constraints
        } else {
            constraints.copy(minWidth = 0, minHeight = 0)
        }

        if (measurables.size == 1) {
            val measurable = measurables[0]
            val boxWidth: Int
            val boxHeight: Int
            val placeable: Placeable
            // Parent data that is missing or isn't a BoxChildDataNode counts as not matching the
            // parent size.
            val matchesParentSize = (measurable.parentData as? BoxChildDataNode)?.matchParentSize == true
            if (!matchesParentSize) {
                placeable = measurable.measure(contentConstraints)
                boxWidth = maxOf(constraints.minWidth, placeable.width)
                boxHeight = maxOf(constraints.minHeight, placeable.height)
            } else {
                // A lone matchParentSize child can't size the box, so the box takes the min size
                // and the child is measured at exactly that size. For example, under min 0x0 the
                // child is fixed at 0x0.
                boxWidth = constraints.minWidth
                boxHeight = constraints.minHeight
                placeable = measurable.measure(
                    Constraints.fixed(boxWidth, boxHeight)
                )
            }
            return layout(boxWidth, boxHeight) {
                placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
            }
        }

        val placeables = arrayOfNulls<Placeable>(measurables.size)
        // First measure non match parent size children to get the size of the Box.
        var hasMatchParentSizeConstraint = false
        // The box grows from the min size to the largest child on each axis. For example, min
        // 50x50 with children of 120x40 and 80x90 gives 120x90.
        var boxWidth = constraints.minWidth
        var boxHeight = constraints.minHeight
        measurables.forEachIndexed() { index, measurable ->
            val matchesParentSize = (measurable.parentData as? BoxChildDataNode)?.matchParentSize == true
            if (!matchesParentSize) {
                val placeable = measurable.measure(contentConstraints)
                placeables[index] = placeable
                boxWidth = maxOf(boxWidth, placeable.width)
                boxHeight = maxOf(boxHeight, placeable.height)
            } else {
                // These children are measured later because they depend on the size the other
                // children produce.
                hasMatchParentSizeConstraint = true
            }
        }

        // Now measure match parent size children, if any.
        if (hasMatchParentSizeConstraint) {
            // An unbounded size gives a min size of 0.
            val matchParentSizeConstraints = Constraints(
                minWidth = if (boxWidth != Constraints.Infinity) boxWidth else 0,
                minHeight = if (boxHeight != Constraints.Infinity) boxHeight else 0,
                maxWidth = boxWidth,
                maxHeight = boxHeight
            )
            measurables.forEachIndexed { index, measurable ->
                val matchesParentSize = (measurable.parentData as? BoxChildDataNode)?.matchParentSize == true
                if (matchesParentSize) {
                    placeables[index] = measurable.measure(matchParentSizeConstraints)
                }
            }
        }

        // Position the children.
        return layout(boxWidth, boxHeight) {
            // The two passes together fill every slot, so the cast holds, and placeables share
            // their indices with measurables.
            placeables.forEachIndexed { index, placeable ->
                placeable as Placeable
                val measurable = measurables[index]
                placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxMeasurePolicy) return false
        return alignment == other.alignment && propagateMinConstraints == other.propagateMinConstraints
    }

    /**
     * Both members feed equals and hashCode, so equal policies hash alike.
     */
    override fun hashCode(): Int = alignment.hashCode() * 31 + propagateMinConstraints.hashCode()

    override fun toString(): String =
        "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=$propagateMinConstraints)"
}
