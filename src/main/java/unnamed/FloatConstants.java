package unnamed;

/**
 * 64-bit bits representing fields of two float numbers, starting with the higher bits
 * [1-bit float sign][8-bit exponent][23-bit fraction]
 */
public abstract class FloatConstants {

    public static final int ZERO = 0;

    /**
     * Two float values of 0.5 each packed into a single long
     */
    public static final long HALF_FLOAT_BITS;

    static {
        // 0.5f is 0x3F000000, giving 0x3F0000003F000000. The mask stops sign extension from
        // filling the high half.
        long b = (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(0.5f) << 32);
        HALF_FLOAT_BITS = b;
    }

}
