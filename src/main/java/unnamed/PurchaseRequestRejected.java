/*
 * Purchase outcome that records the id of a rejected request. Equality, hash code and string form
 * all depend on that id alone.
 */
package unnamed;

public final class PurchaseRequestRejected implements PurchaseOutcome {
    private final int requestId;

    public PurchaseRequestRejected(int i) {
        this.requestId = i;
    }

    public final int getRequestId() {
        return this.requestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseRequestRejected)) {
            return false;
        }
        return this.requestId == ((PurchaseRequestRejected) obj).requestId;
    }

    @Override
    public final int hashCode() {
        // The hash is the id itself, so request 7 hashes to 7.
        return this.requestId;
    }

    @Override
    public final String toString() {
        // Builds the text by passing the id with a fixed prefix and suffix to FormatUtils.wrap.
        return FormatUtils.wrap(this.requestId, "SuadPurchaseRequestRejected(requestId=", ")");
    }
}
