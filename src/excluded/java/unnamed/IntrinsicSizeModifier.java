package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

/**
 * Wraps a measurable so that it is measured at its intrinsic min or max size on one axis. The four
 * intrinsic queries pass straight through.
 */
public final class IntrinsicSizeModifier implements hf3 {
    public final hf3 measurable;
    public final IntrinsicMinMax mode;
    public final IntrinsicWidthHeight dimension;

    public IntrinsicSizeModifier(hf3 measurable, IntrinsicMinMax intrinsicMinMax, IntrinsicWidthHeight intrinsicWidthHeight) {
        this.measurable = measurable;
        this.mode = intrinsicMinMax;
        this.dimension = intrinsicWidthHeight;
    }

    @Override
    public final int O(int i) {
        return this.measurable.O(i);
    }

    @Override
    public final int c(int i) {
        return this.measurable.c(i);
    }

    @Override
    public final int k(int i) {
        return this.measurable.k(i);
    }

    @Override
    public final int n(int i) {
        return this.measurable.n(i);
    }

    @Override
    public final v14 t(long j) {
        int size;
        int bound;
        if (this.dimension == IntrinsicWidthHeight.Width) {
            // Width branch: Max asks n and Min asks k, both with ComposeBridges.maxHeight(j). The other value is
            // ComposeBridges.maxHeight(j) when ComposeBridges.hasBoundedHeight(j) holds, else 32767.
            size = this.mode == IntrinsicMinMax.Max ? this.measurable.n(ComposeBridges.maxHeight(j)) : this.measurable.k(ComposeBridges.maxHeight(j));
            // 32767 is the fallback size for the other side
            bound = ComposeBridges.hasBoundedHeight(j) ? ComposeBridges.maxHeight(j) : 32767;
            return new hw1(size, bound, 0);
        }
        // Height branch mirrors the width one, using ComposeBridges.maxWidth(j) and ComposeBridges.hasBoundedWidth(j). The intrinsic value
        // goes second to hw1 here.
        size = this.mode == IntrinsicMinMax.Max ? this.measurable.c(ComposeBridges.maxWidth(j)) : this.measurable.O(ComposeBridges.maxWidth(j));
        bound = ComposeBridges.hasBoundedWidth(j) ? ComposeBridges.maxWidth(j) : 32767;
        return new hw1(bound, size, 0);
    }

    @Override
    public final Object x() {
        return this.measurable.x();
    }
}
