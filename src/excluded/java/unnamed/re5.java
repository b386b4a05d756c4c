/*
 * Holds a measurement packed into a long, with a float in the low 32 bits and a unit type index
 * above it. The static helpers work on raw longs, and the instance methods delegate to them.
 */
package unnamed;

public final class re5 {
    public static final UnitType[] typeTable = {
            new UnitType(0L),
            new UnitType(4294967296L),
            new UnitType(8589934592L)
    };
    public static final long Unspecified = DimensionUnits.pack(0L, Float.NaN);
    public final long packedValue;

    /**
     * Compares the whole packed values, so the same type with different numbers gives false.
     */
    public static final boolean isSameType(long packed, long other) {
        return packed == other;
    }

    // Bits 32..39 hold the index of the unit type.
    public static final long getType(long packed) {
        return typeTable[(int) ((packed & 0xFF00000000L) >>> 32)].packedType;
    }

    public static final float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static int hashPacked(long packed) {
        // Folds the high half of the long into the low half with XOR.
        return (int) (packed ^ (packed >>> 32));
    }

    public static String formatPacked(long packed) {
        long type = getType(packed);
        if (UnitType.matches(type, 0L)) {
            return "Unspecified";
        }
        // For example, a packed value with type index 1 and low bits 0x41800000 formats as
        // 16.0.sp.
        if (UnitType.matches(type, 4294967296L)) {
            return getValue(packed) + ".sp";
        }
        if (UnitType.matches(type, 8589934592L)) {
            return getValue(packed) + ".em";
        }
        return "Invalid";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof re5) {
            return this.packedValue == ((re5) obj).packedValue;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return hashPacked(this.packedValue);
    }

    public String toString() {
        return formatPacked(this.packedValue);
    }

    public re5(long packedValue) {
        this.packedValue = packedValue;
    }
}
