/*
 * Tracks the alignment line values a layout node gathers from its children, and the invalidation
 * state that decides which node answers alignment queries. updateAlignment maps one child line
 * value up the coordinator chain into the node's own space and merges it into the shared
 * alignments map, which calculateAlignments rebuilds from scratch. kind chooses where positions
 * come from: 0 reads each coordinator directly, including its layer matrix, while any other value
 * reads its lookahead result. markDirty turns the node's flags into requests on the parent and
 * repeats on every ancestor tracker.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class AlignmentLineTracker {
    /**
     * 0 works on the coordinators themselves and any other value on their lookahead results; it
     * picks the branch in updateAlignment, getAlignmentLinesMap and getAlignmentLine alike.
     */
    public final int kind;
    public final nb node;
    public boolean needsReplace;
    public boolean needsRemeasure;

    public nb delegate;
    public boolean needsPlacement;
    public boolean needsRelayout;
    public boolean needsRedraw;
    /**
     * Starts true so the first calculation runs; only calculateAlignments clears it and markDirty
     * sets it again.
     */
    public boolean dirty;
    public final HashMap alignments;

    public AlignmentLineTracker(nb node, int kind) {
        this.kind = kind;
        this.node = node;
        this.dirty = true;
        this.alignments = new HashMap();
    }

    public final void updateAlignment(mb line, int value, rq3 coordinator) {
        float position = value;
        // Packs the value as a float into both 32-bit halves so it can be moved along both axes,
        // e.g. 10 becomes 10f in the high half and 10f in the low half.
        long offset = (long) Float.floatToRawIntBits(position) << 32
                | (long) Float.floatToRawIntBits(position) & 0xffffffffL;

        // Walk up the coordinators until the node's own one, mapping the offset at each step
        while (true) {
            switch (this.kind) {
                case 0: {
                    DrawLayer layer = coordinator.Y;
                    if (layer != null) {
                        MatrixLayer matrixLayer = (MatrixLayer) layer;
                        float[] matrix = matrixLayer.getMatrix();
                        // An identity matrix would leave the point unchanged, so the mapping is
                        // skipped.
                        if (!matrixLayer.isIdentity) {
                            offset = HorizontalScrollStrategy.mapPoint(offset, matrix);
                        }
                    }
                    offset = IntOffsetMath.translate(offset, coordinator.F);
                    break;
                }
                default: {
                    j93 lookahead = coordinator.M0();
                    // getClass() only serves to throw if the lookahead result is null.
                    lookahead.getClass();
                    long lookaheadPosition = lookahead.v;
                    // Turns both int halves of the lookahead position into float bits so they can
                    // be added to the float offset.
                    long x = Float.floatToRawIntBits((int) (lookaheadPosition >> 32));
                    offset = OffsetMath.plus(
                            Float.floatToRawIntBits((int) (lookaheadPosition & 0xffffffffL)) & 0xffffffffL | x << 32,
                            offset);
                    break;
                }
            }

            // Steps to the enclosing coordinator; reaching the node's own coordinator ends the
            // walk before its mapping is applied.
            coordinator = coordinator.w;
            coordinator.getClass();
            if (coordinator.equals(this.node.e())) {
                break;
            }

            // When an outer coordinator reports the same line itself, that value replaces the
            // mapped one in both halves and later steps continue from it.
            if (getAlignmentLinesMap(coordinator).containsKey(line)) {
                float linePosition = getAlignmentLine(coordinator, line);
                offset = (long) Float.floatToRawIntBits(linePosition) << 32
                        | (long) Float.floatToRawIntBits(linePosition) & 0xffffffffL;
            }
        }

        // Reads the low half for an lf2 line and the high half otherwise, then rounds, e.g. 10
        // shifted by 3 on the high half and 5 on the low half gives 13 and 15, so an lf2 line
        // stores 15.
        int newValue = Math.round(line instanceof lf2
                ? Float.intBitsToFloat((int) (offset & 0xffffffffL))
                : Float.intBitsToFloat((int) (offset >> 32)));
        HashMap alignments = this.alignments;
        // A line already stored, for instance by another child, is merged with the new value
        // through the line's own function a instead of being overwritten.
        if (alignments.containsKey(line)) {
            int previous = ((Number) MapsKt.getValue(alignments, line)).intValue();
            lf2 horizontalLine = androidx.compose.ui.layout.a.a;
            newValue = ((Number) line.a.invoke(previous, newValue)).intValue();
        }

        alignments.put(line, newValue);
    }

    public final Map getAlignmentLinesMap(rq3 coordinator) {
        switch (this.kind) {
            case 0:
                return coordinator.v0().a();
            default: {
                j93 lookahead = coordinator.M0();
                lookahead.getClass();
                return lookahead.v0().a();
            }
        }
    }

    public final int getAlignmentLine(rq3 coordinator, mb line) {
        switch (this.kind) {
            case 0:
                return coordinator.Q(line);
            default: {
                j93 lookahead = coordinator.M0();
                lookahead.getClass();
                return lookahead.Q(line);
            }
        }
    }

    /**
     * needsRelayout is not counted as an invalidation here; only markDirty reacts to it.
     */
    public final boolean hasInvalidation() {
        return this.needsRemeasure || this.needsReplace || this.needsPlacement || this.needsRedraw;
    }

    public final boolean hasDelegate() {
        // Recomputes the delegate first so the answer reflects the current flags.
        this.updateDelegate();
        return this.delegate != null;
    }

    public final void markDirty() {
        this.dirty = true;
        nb node = this.node;
        nb parent = node.g();

        // A root node has no one to notify and no ancestors to mark.
        if (parent == null) {
            return;
        }

        // Remeasure takes precedence, so the parent gets at most one of the K and requestLayout
        // calls from these flags.
        if (this.needsRemeasure) {
            parent.K();
        } else if (this.needsReplace || this.needsRelayout) {
            parent.requestLayout();
        }

        if (this.needsPlacement) {
            node.K();
        }

        if (this.needsRedraw) {
            node.requestLayout();
        }

        // Recursion marks every ancestor tracker dirty, and each one passes on its own flags.
        parent.a().markDirty();
    }

    public final void calculateAlignments() {
        HashMap alignments = this.alignments;
        // Children fill the emptied map first through the visitor; the node's own coordinator
        // lines are copied afterwards and replace any child value under the same key.
        alignments.clear();
        MultiActionFunction childVisitor = new MultiActionFunction(this, 5);
        nb node = this.node;
        node.v(childVisitor);
        alignments.putAll(this.getAlignmentLinesMap(node.e()));
        this.dirty = false;
    }

    public final void updateDelegate() {
        // The node itself is the delegate while it has pending invalidations.
        boolean invalid = this.hasInvalidation();
        nb target = this.node;
        if (!invalid) {
            nb parent = target.g();
            if (parent == null) {
                // Without a parent the previous delegate is kept.
                return;
            }

            target = parent.a().delegate;
            // The parent's delegate is adopted if it still has pending invalidations; otherwise
            // the current delegate is examined.
            if (target == null || !target.a().hasInvalidation()) {
                nb current = this.delegate;
                // A missing delegate, or one that is still invalid, is left unchanged.
                if (current == null || current.a().hasInvalidation()) {
                    return;
                }

                // Refreshes the delegate of the current delegate's parent tracker, then adopts it,
                // or null when that parent or tracker is missing.
                nb currentParent = current.g();
                if (currentParent != null) {
                    AlignmentLineTracker tracker = currentParent.a();
                    if (tracker != null) {
                        tracker.updateDelegate();
                    }
                }

                nb refreshedParent = current.g();
                if (refreshedParent != null) {
                    AlignmentLineTracker tracker = refreshedParent.a();
                    if (tracker != null) {
                        target = tracker.delegate;
                    } else {
                        target = null;
                    }
                } else {
                    target = null;
                }
            }
        }

        this.delegate = target;
    }
}
