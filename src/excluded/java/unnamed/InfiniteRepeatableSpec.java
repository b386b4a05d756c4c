/*
 * Holds a finite animation spec, a repeat mode and a start offset. vectorize converts the wrapped
 * spec and wraps the result in a VectorizedInfiniteRepeatable, and equals and hashCode compare all
 * three fields.
 */
package unnamed;

import androidx.compose.animation.core.RepeatMode;

/**
 * Repeats a finite animation without end. Animations whose duration is zero are rejected.
 */
public final class InfiniteRepeatableSpec implements AnimSpec {
    public final FiniteAnimSpec animation;
    public final RepeatMode repeatMode;
    public final long startOffset;

    public InfiniteRepeatableSpec(FiniteAnimSpec animation, RepeatMode repeatMode, long startOffset) {
        this.animation = animation;
        this.repeatMode = repeatMode;
        this.startOffset = startOffset;
        // Only two spec kinds are checked. A DurationSpec is refused only when both duration and
        // delay are 0, so duration 0 with delay 100 passes; a FixedDurationSpec is refused when
        // its duration is 0; any other spec passes unchecked.
        if (animation instanceof DurationSpec) {
            DurationSpec spec = (DurationSpec) animation;
            if (spec.durationMillis != 0 || spec.delayMillis != 0) {
                return;
            }
        } else {
            if (!(animation instanceof FixedDurationSpec)) {
                return;
            }
            if (((FixedDurationSpec) animation).durationMillis != 0) {
                return;
            }
        }
        ErrorReporter.throwIllegalArgument("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }

    @Override
    public final VectorizedSpec vectorize(ValueConverter converter) {
        return new VectorizedInfiniteRepeatable(animation.vectorize(converter), repeatMode, startOffset);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof InfiniteRepeatableSpec) {
            InfiniteRepeatableSpec other = (InfiniteRepeatableSpec) o;
            if (other.animation.equals(animation) && other.repeatMode == repeatMode && other.startOffset == startOffset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the usual 31 multiplier; the long offset is folded to an int by
        // XOR of its high and low halves, so an offset of 0 adds nothing.
        int i = animation.hashCode() * 31;
        int i1 = (repeatMode.hashCode() + i) * 31;
        long startOffset = this.startOffset;
        return (int) (startOffset ^ startOffset >>> 32) + i1;
    }
}
