/*
 * Lets a Compose pager claim part of a nested scroll. Before a scroll from source 1, while the
 * pager's l() is away from zero, the horizontal delta is clamped to a one-page window and
 * dispatched to the pager's scroll handler. The consumed amount is returned packed with the
 * unchanged vertical delta. After a scroll from source 2 with a nonzero horizontal remainder, it
 * throws CancellationException, and the fling hooks return zero or an adjusted copy of the
 * remaining velocity.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.concurrent.CancellationException;

public final class PagerNestedScrollConnection implements NestedScrollHandler {
    public final androidx.compose.foundation.pager.e pagerState;
    public final LayoutDirection layoutDirection;

    public PagerNestedScrollConnection(androidx.compose.foundation.pager.e eVar, LayoutDirection layoutDirection) {
        Orientation orientation = Orientation.Vertical;
        this.pagerState = eVar;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long consumeBeforeScroll(int i, long j) {
        Orientation orientation = Orientation.Vertical;
        if (i == 1) {
            androidx.compose.foundation.pager.e eVar = this.pagerState;
            // Values of l() within 1e-6 of zero count as zero, so nothing is consumed.
            if (Math.abs(eVar.l()) > 1.0E-6d) {
                float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
                if (Math.abs(intBitsToFloat) > 0.0f) {
                    PageLayoutInfo layoutInfo = eVar.m();
                    // With l() 0.25, o() 100, page size 80 and spacing 20, f is 25 and f1 is 25 −
                    // 100 = −75. After ordering, a delta of 50 clamps to 25.
                    float f = eVar.l() * eVar.o();
                    float f1 = (layoutInfo.pageSize + layoutInfo.pageSpacing) * (-Math.signum(eVar.l())) + f;
                    // Order the bounds so that the lower one comes first
                    if (eVar.l() > 0.0f) {
                        float f2 = f;
                        f = f1;
                        f1 = f2;
                    }
                    float fX = MathUtils.clamp(intBitsToFloat, f, f1);
                    boolean z = this.layoutDirection == LayoutDirection.Rtl;
                    androidx.compose.foundation.gestures.d dVar = eVar.k;
                    // For right-to-left layout the delta goes to d as is; otherwise it is negated
                    // going in and the result negated back.
                    float consumed = z ? dVar.d(fX) : -dVar.d(-fX);
                    Orientation orientation1 = Orientation.Vertical;
                    float y = Float.intBitsToFloat((int) (j & 4294967295L));
                    long packedX = Float.floatToRawIntBits(consumed);
                    // Pack the two floats into one long: x in the high bits, y in the low bits
                    return Float.floatToRawIntBits(y) & 4294967295L | packedX << 32;
                }
            }
        }
        return 0L;
    }

    @Override
    public final long consumeAfterScroll(long j, long j2, int i) {
        // Only source 2 with leftover horizontal movement aborts; every other case reports nothing
        // consumed.
        if (i == 2) {
            Orientation orientation = Orientation.Vertical;
            if (Float.intBitsToFloat((int) (j2 >> 32)) != 0.0f) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        return 0L;
    }

    @Override
    public final Object consumeAfterFling(long j, long j2, CoroutineCallback callback) {
        Orientation orientation = Orientation.Vertical;
        Orientation orientation1 = Orientation.Vertical;
        long velocity = PackedVelocity.copy(j2, 0.0f, 0.0f, 1);
        return new PackedVelocity(velocity);
    }

    @Override
    public final Object consumeBeforeFling(long j, CoroutineCallback callback) {
        return new PackedVelocity(0L);
    }
}
