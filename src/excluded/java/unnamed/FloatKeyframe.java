/*
 * Keyframe carrying a float value: withTime clones it at a new time, and copyFrom overwrites the
 * value in place.
 */
package unnamed;

public final class FloatKeyframe extends Keyframe {
    public float value;

    public FloatKeyframe(long j, float f) {
        super(j);
        this.value = f;
    }

    @Override // unnamed.Keyframe
    public final Keyframe withTime(long j) {
        return new FloatKeyframe(j, this.value);
    }

    @Override // unnamed.Keyframe
    public final void copyFrom(Keyframe keyframe) {
        // Throws ClassCastException unless the source is also a FloatKeyframe.
        this.value = ((FloatKeyframe) keyframe).value;
    }
}
