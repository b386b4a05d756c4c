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
            // Width branch: Max asks n and Min asks k, both with a11.g(j). The other value is
            // a11.g(j) when a11.c(j) holds, else 32767.
            size = this.mode == IntrinsicMinMax.Max ? this.measurable.n(a11.g(j)) : this.measurable.k(a11.g(j));
            // 32767 is the fallback size for the other side
            bound = a11.c(j) ? a11.g(j) : 32767;
            return new hw1(size, bound, 0);
        }
        // Height branch mirrors the width one, using a11.h(j) and a11.d(j). The intrinsic value
        // goes second to hw1 here.
        size = this.mode == IntrinsicMinMax.Max ? this.measurable.c(a11.h(j)) : this.measurable.O(a11.h(j));
        bound = a11.d(j) ? a11.h(j) : 32767;
        return new hw1(bound, size, 0);
    }

    @Override
    public final Object x() {
        return this.measurable.x();
    }
}
