/*
 * Wraps a width and height packed as float bit patterns in one long, the width in the high 32 bits
 * and the height in the low 32. Equality and hashing use the raw long, and toString formats both
 * halves through ComposeBridges.dpToString.
 */
package unnamed;

public final class PackedDpSize {
    public final long packedValue;

    public PackedDpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float unpackHeight(long packed) {
        return Float.intBitsToFloat((int)(packed & 4294967295L));
    }

    public static final float unpackWidth(long packed) {
        // The shift is arithmetic, but the int cast keeps only the 32 shifted-down bits, so sign
        // extension does not matter.
        return Float.intBitsToFloat((int)(packed >> 32));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedDpSize ? this.packedValue == ((PackedDpSize)other).packedValue : false;
    }

    @Override
    public int hashCode() {
        long packedValue = this.packedValue;
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        // 9205357640488583168L is the packed "unspecified" marker
        if (this.packedValue == 9205357640488583168L) {
            return "DpSize.Unspecified";
        } else {
            return HashHelper.concat(ComposeBridges.dpToString(unpackWidth(this.packedValue)), " x ", ComposeBridges.dpToString(unpackHeight(this.packedValue)));
        }
    }
}
