/*
 * Keyframe holding one mutable value: copyFrom takes another TimedValue's value, and copyAt clones
 * the value at a new time.
 */
package unnamed;

public final class TimedValue extends Keyframe {
    public Object value;

    public TimedValue(Object obj, long j) {
        super(j);
        this.value = obj;
    }

    @Override
    public final void copyFrom(Keyframe keyframe) {
        // Throws NullPointerException for null and ClassCastException for a non-TimedValue; only
        // the value is copied, never the time.
        keyframe.getClass();
        this.value = ((TimedValue) keyframe).value;
    }

    @Override
    public final Keyframe copyAt(long j) {
        return new TimedValue(this.value, j);
    }
}
