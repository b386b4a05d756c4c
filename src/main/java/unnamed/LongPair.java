/*
 * Immutable pair of longs with value equality and a matching hash.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long j, long j2) {
        this.first = j;
        this.second = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LongPair) {
            LongPair longPair = (LongPair) obj;
            // Both are compared with ==.
            return this.first == longPair.first && this.second == longPair.second;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XOR-ing its halves, then combined as first * 31 +
        // second, e.g. (1, 2) hashes to 33.
        return ((int) (this.second >>> 32 ^ this.second)) + ((int) (this.first ^ (this.first >>> 32))) * 31;
    }
}
