/*
 * Constants built once at class load: a size of two NaNs, a pair of int values, a packed velocity
 * and a spring spec that uses it.
 */
package unnamed;
import androidx.compose.animation.core.SpringSpec;

public abstract class ComposeDefaults {
    public static final long defaultPackedVelocity;

    public static final FloatSize unsetSize = new FloatSize(Float.NaN, Float.NaN);
    public static final IntValuePair defaultPair;

    static {
        IntValue intValue = new IntValue(23);
        IntValue intValue2 = new IntValue(24);
        defaultPair = new IntValuePair(intValue, intValue2);
        // Both 32-bit halves hold the raw bits of 0.01f
        long j = (long) (Float.floatToRawIntBits(0.01f) & 4294967295L);
        // Copies the same bits into the high half too, so both packed components read back as
        // 0.01f.
        defaultPackedVelocity = j | (j << 32);
        defaultSpring = new SpringSpec(new ValueChange(defaultPackedVelocity), 3);

    }
    public static final SpringSpec defaultSpring;

}
