/*
 * Coordinates one layout node for measuring, intrinsic sizing, alignment lines, placing, drawing
 * and hit testing. The coordinator owns a measure delegate that points back to it. It may also
 * hold an intrinsics delegate, which is created in the constructor or later on demand. Each of the
 * four intrinsic queries goes to the node's intrinsics source and its measure policy. Alignment
 * lines come from that delegate when it exists; otherwise a placement pass is forced on the node.
 * Children are drawn and hit-tested in the order of the node's child buffer. Hit testing starts
 * from the topmost child.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$LayoutState;
import androidx.compose.ui.node.LayoutNode$UsageByParent;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function1;

public final class LayoutNodeCoordinator extends CoordinatorBase {
    /**
     * The outline paint shared by every instance and built once in the static block; it is used
     * only when the owner view shows layout bounds.
     */
    public static final LayoutPaint LayoutBoundsPaint;
    public final MeasureDelegate measureDelegate;
    public IntrinsicsDelegate intrinsicsDelegate;

    static {
        LayoutPaint layoutPaint = NavigationExtensions.createPaint();
        layoutPaint.setColor(ColorPalette.BOUNDS);
        layoutPaint.setStrokeWidth(1.0f);
        layoutPaint.setStyle(1);
        LayoutBoundsPaint = layoutPaint;
    }

    public LayoutNodeCoordinator(androidx.compose.ui.node.LayoutNode bVar) {
        super(bVar);
        MeasureDelegate measureDelegate = new MeasureDelegate();
        measureDelegate.version = 0;
        this.measureDelegate = measureDelegate;
        this.measureDelegate.owner = this;
        // The intrinsics delegate exists from the start only when the node's h is non-null;
        // otherwise ensureIntrinsicsDelegate creates it later.
        this.intrinsicsDelegate = bVar.h != null ? new IntrinsicsDelegate(this) : null;
    }

    @Override
    public final void ensureIntrinsicsDelegate() {
        if (this.intrinsicsDelegate == null) {
            this.intrinsicsDelegate = new IntrinsicsDelegate(this);
        }
    }

    @Override
    public final AlignmentProvider getAlignmentLines() {
        // This may return null until ensureIntrinsicsDelegate has run or the constructor created
        // the delegate.
        return this.intrinsicsDelegate;
    }

    @Override
    public final BaseViewModel getMeasureDelegate() {
        return this.measureDelegate;
    }

    @Override
    public final int measureMaxIntrinsicHeight(int i) {
        IntrinsicsSource source = this.layoutNode.u();
        IntrinsicsMeasurer measurer = source.measurePolicy();
        androidx.compose.ui.node.LayoutNode bVar = (androidx.compose.ui.node.LayoutNode) source.node;
        // All four intrinsic methods share this shape: the given size is passed with the node's
        // F.d and m() to the matching measure policy query.
        return measurer.maxIntrinsicHeight(bVar.F.d, bVar.m(), i);
    }

    @Override
    public final int measureMaxIntrinsicWidth(int i) {
        IntrinsicsSource source = this.layoutNode.u();
        IntrinsicsMeasurer measurer = source.measurePolicy();
        androidx.compose.ui.node.LayoutNode bVar = (androidx.compose.ui.node.LayoutNode) source.node;
        return measurer.maxIntrinsicWidth(bVar.F.d, bVar.m(), i);
    }

    @Override
    public final int measureMinIntrinsicHeight(int i) {
        IntrinsicsSource source = this.layoutNode.u();
        IntrinsicsMeasurer measurer = source.measurePolicy();
        androidx.compose.ui.node.LayoutNode bVar = (androidx.compose.ui.node.LayoutNode) source.node;
        return measurer.minIntrinsicHeight(bVar.F.d, bVar.m(), i);
    }

    @Override
    public final int measureMinIntrinsicWidth(int i) {
        IntrinsicsSource source = this.layoutNode.u();
        IntrinsicsMeasurer measurer = source.measurePolicy();
        androidx.compose.ui.node.LayoutNode bVar = (androidx.compose.ui.node.LayoutNode) source.node;
        return measurer.minIntrinsicWidth(bVar.F.d, bVar.m(), i);
    }

    @Override
    public final MeasuredItem measure(long j) {
        // The constraints are stored before the policy runs. The policy result then becomes this
        // coordinator's measure result, and onMeasured runs after it, so the caller gets this
        // coordinator back as the measured item.
        setMeasurementConstraints(j);
        androidx.compose.ui.node.LayoutNode bVar = this.layoutNode;
        NodeBuffer children = bVar.A();
        Object[] array = children.content;
        int i = children.size;
        // Children are not used by the parent until measured again
        for (int i2 = 0; i2 < i; i2++) {
            ((androidx.compose.ui.node.LayoutNode) array[i2]).G.p.l = LayoutNode$UsageByParent.NotUsed;
        }
        setMeasureResult(bVar.w.d(this, bVar.m(), j));
        onMeasured();
        return this;
    }

    @Override
    public final int calculateAlignmentLine(AlignmentKey alignmentLine) {
        IntrinsicsDelegate intrinsicsDelegate = this.intrinsicsDelegate;
        // When a delegate exists, it alone answers, and none of the flags or the placement pass
        // below are touched.
        if (intrinsicsDelegate != null) {
            return intrinsicsDelegate.calculateAlignmentLine(alignmentLine);
        }
        androidx.compose.ui.node.d dVar = this.layoutNode.G.p;
        AlignmentLineTracker alignmentLineTracker = dVar.y;
        // While the node is still measuring, the tracker asks for placement, and a dirty tracker
        // also sets the node's w and x flags. In any other layout state it asks for a redraw
        // instead.
        if (!dVar.m) {
            if (dVar.f.d == LayoutNode$LayoutState.Measuring) {
                alignmentLineTracker.needsPlacement = true;
                if (alignmentLineTracker.dirty) {
                    dVar.w = true;
                    dVar.x = true;
                }
            } else {
                alignmentLineTracker.needsRedraw = true;
            }
        }
        PlacementNode nodeCoordinator = dVar.e();
        // The earlier placingForAlignment value is saved and restored around C(), so a nested
        // alignment query does not clear the flag for an outer one.
        boolean z = nodeCoordinator.placingForAlignment;
        nodeCoordinator.placingForAlignment = true;
        dVar.C();
        nodeCoordinator.placingForAlignment = z;
        Integer num = (Integer) alignmentLineTracker.alignments.get(alignmentLine);
        // A line that the placement pass did not produce yields Integer.MIN_VALUE instead of a
        // position.
        return num != null ? num.intValue() : Integer.MIN_VALUE;
    }

    @Override
    public final void drawBlock(long j, float f, Function1 callback2) {
        placeSelf(j, f, callback2, null);
        // A shallow placement stops after placing itself and skips the q0 call on the node's
        // delegate.
        if (this.placingShallow) {
            return;
        }
        this.layoutNode.G.p.q0();
    }

    @Override
    public final void drawLayer(long j, float f, androidx.compose.ui.graphics.layer.a aVar) {
        placeSelf(j, f, null, aVar);
        if (this.placingShallow) {
            return;
        }
        this.layoutNode.G.p.q0();
    }

    @Override
    public final void drawChildren(DrawingCanvas drawingCanvas, androidx.compose.ui.graphics.layer.a aVar) {
        androidx.compose.ui.node.LayoutNode bVar = this.layoutNode;
        NodeOwner owner = OwnerUtils.getOwner(bVar);
        NodeBuffer children = bVar.z();
        Object[] array = children.content;
        int i = children.size;
        for (int i2 = 0; i2 < i; i2++) {
            androidx.compose.ui.node.LayoutNode bVar2 = (androidx.compose.ui.node.LayoutNode) array[i2];
            // Only children whose J() is true are drawn. The list comes from z(), while measure
            // iterates over A().
            if (bVar2.J()) {
                bVar2.i(drawingCanvas, aVar);
            }
        }
        if (((AndroidComposeView) owner).getShowLayoutBounds()) {
            // measuredSize packs the width into the high 32 bits and the height into the low 32
            // bits. For 100x40 the rect runs from 0.5,0.5 to 99.5,39.5, which keeps the 1px stroke
            // inside the bounds.
            long j = this.measuredSize;
            long j2 = j & 4294967295L;
            drawingCanvas.drawRect(0.5f, 0.5f, ((int) (j >> 32)) - 0.5f, ((int) j2) - 0.5f, LayoutBoundsPaint);
        }
    }

    @Override
    public final void hitNearest(HitTestNode hitTestNode, long j, HitResultList hitTestResult, int i, boolean z) {
        androidx.compose.ui.node.LayoutNode bVar = this.layoutNode;
        boolean isHitTestTarget = hitTestNode.isHitTestTarget(bVar);
        boolean z2 = true;
        if (isHitTestTarget) {
            if (!isPointerInBounds(j)) {
                // Outside the bounds, only mode 1 continues, and only when the distance to the
                // enlarged touch target is finite. The mask test rejects infinity and NaN. In that
                // case z is cleared for the children.
                if (i != 1) {
                    z2 = false;
                } else {
                    float G0 = distanceInTouchTarget(j, getTouchTargetSize());
                    if ((Float.floatToRawIntBits(G0) & Integer.MAX_VALUE) >= 2139095040) {
                        z2 = false;
                    }
                    z = false;
                }
            }
        } else {
            z2 = false;
        }
        if (z2) {
            int i2 = hitTestResult.size;
            NodeBuffer children = bVar.z();
            Object[] array = children.content;
            // Topmost children are tested first
            for (int i3 = children.size - 1; i3 >= 0; i3--) {
                androidx.compose.ui.node.LayoutNode bVar2 = (androidx.compose.ui.node.LayoutNode) array[i3];
                if (bVar2.J()) {
                    hitTestNode.hitTest(bVar2, j, hitTestResult, i, z);
                    long distance = hitTestResult.getDistance();
                    // The loop stops testing lower siblings once a child leaves a
                    // negative-distance in-layer hit that is not expanded and hitTestChild returns
                    // false.
                    if (SlotUtil.distanceOf(distance) < 0.0f && SlotUtil.isInLayer(distance) && !SlotUtil.isExpanded(distance) && !hitTestNode.hitTestChild(hitTestResult, bVar2)) {
                        break;
                    }
                }
            }
            hitTestResult.size = i2;
        }
    }
}
