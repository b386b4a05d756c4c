/*
 * Computes how far a scroll should move to bring an item into view, choosing the rule by variant.
 * Variant 0 leaves a fully visible item in place and otherwise picks the smaller of the two edge
 * corrections. Any other variant moves the item's leading edge to 30% of the container. Every
 * variant uses the default scroll animation.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class ScrollLimitStrategy implements BringIntoViewSpec {
    public final int variant;

    public ScrollLimitStrategy(int variant) {
        this.variant = variant;
    }

    @Override
    public final float calculateScrollDistance(float offset, float size, float containerSize) {
        switch (variant) {
            case 0:
                {
                    BringIntoViewSpec.Companion.getClass();
                    float trailingEdge = size + offset;
                    // Offset 10, size 50 and container 100 give a trailing edge of 60, which is
                    // within bounds, so the result is 0. An item sticking out on both sides also
                    // gives 0.
                    if (offset >= 0.0F && trailingEdge <= containerSize || offset < 0.0F && trailingEdge > containerSize) {
                        offset = 0.0F;
                    } else {
                        float leading = Math.abs(offset);
                        float overflow = trailingEdge - containerSize;
                        // For offset -20, size 50 and container 100, the leading gap of 20 is
                        // under |30 - 100| = 70, so -20 is kept. For offset 80 and size 50, 80 is
                        // not under 30, so the result is 30.
                        if (!(leading < Math.abs(overflow))) {
                            offset = overflow;
                        }
                    }
                    return offset;
                }
            default:
                {
                    // size + offset - offset reduces to size, so distance is the item's absolute
                    // size.
                    float distance = Math.abs(size + offset - offset);
                    // The zero term drops out, leaving 30% of the container: 30 for a container of
                    // 100.
                    float target = 0.3F * containerSize - 0.0F * distance;
                    // When the item fits and is larger than container minus target, the item's
                    // trailing edge is aligned to the container's end. For offset 200, size 50 and
                    // container 100, 50 is not over 70, so the result is 200 - 30 = 170.
                    return offset - (distance <= containerSize && containerSize - target < distance ? containerSize - distance : target);
                }
        }
    }

    @Override
    public final AnimationSpec getScrollAnimationSpec() {
        switch (variant) {
            default:
                {
                    BringIntoViewSpec.Companion.getClass();
                    return BringIntoViewSpec.Companion.getDefaultScrollAnimationSpec();
                }
        }
    }
}
