/*
 * Placeable that only carries a fixed measured size. The constructor packs the two sizes into one
 * long, placing does nothing, and every alignment query returns Integer.MIN_VALUE. The mode value
 * selects a branch, but every branch behaves the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntrinsicSizeNode extends Placeable {
    public final int mode;

    public IntrinsicSizeNode(int i, int i2, int i3) {
        this.mode = i3;
        // Packs the first value into the high and the second into the low 32 bits.
        switch (i3) {
            case 1:
                // Masking with 0xFFFFFFFF stops a negative second value from filling the high half
                // with ones. For example, 10 and 20 give (10 << 32) | 20.
                setMeasuredSize((i2 & 4294967295L) | ((long) i << 32));
                return;
            default:
                setMeasuredSize((i2 & 4294967295L) | ((long) i << 32));
                return;
        }
    }

    private final void placeWithoutContent(long position, float zIndex, Function1 layerBlock) {
    }

    private final void placeWithoutChildren(long position, float zIndex, Function1 layerBlock) {
    }

    private final void placeWithoutLayer(long position, float zIndex, Function1 layerBlock) {
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final int alignmentPosition(AlignmentMarker alignmentLine) {
        switch (this.mode) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }
}
