package unnamed;

/**
 * Number steps the code shares.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /** Rounds to the nearest int, halves up; NaN throws IllegalArgumentException. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
