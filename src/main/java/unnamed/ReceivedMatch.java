/*
 * Immutable value for a received match. Its eight fields are set once in the constructor, compared
 * field by field in equals and combined in the same order in hashCode. The static copy keeps every
 * field except status and fixtureId, which it replaces.
 */
package unnamed;

import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.ReceivedMatchStatus;
import kotlin.jvm.internal.Intrinsics;

public final class ReceivedMatch extends IdentifiableItem {
    public static final int $stable = ClubModel.$stable;
    private final Long createdAtInSeconds;
    private final MatchCost cost;
    private final Long expiresAtInSeconds;
    private final String id;
    private final Integer fixtureId;
    private final ClubModel sender;
    private final ReceivedMatchStatus status;
    private final String title;

    /**
     * The two Long fields, fixtureId and cost may be null. id, sender and status are dereferenced
     * in hashCode, so a null in any of them makes hashCode throw NullPointerException.
     */
    public ReceivedMatch(String id, Long expiresAtInSeconds, ClubModel sender, String title, Long createdAtInSeconds, ReceivedMatchStatus status, Integer fixtureId, MatchCost cost) {
        this.id = id;
        this.expiresAtInSeconds = expiresAtInSeconds;
        this.sender = sender;
        this.title = title;
        this.createdAtInSeconds = createdAtInSeconds;
        this.status = status;
        this.fixtureId = fixtureId;
        this.cost = cost;
    }

    /**
     * A null fixtureId is accepted and stored as null in the copy; the source object is left
     * unchanged.
     */
    public static ReceivedMatch copy(ReceivedMatch receivedMatch, ReceivedMatchStatus status, Integer fixtureId) {
        return new ReceivedMatch(receivedMatch.id, receivedMatch.expiresAtInSeconds, receivedMatch.sender, receivedMatch.title, receivedMatch.createdAtInSeconds, status, fixtureId, receivedMatch.cost);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceivedMatch)) {
            return false;
        }
        ReceivedMatch receivedMatch = (ReceivedMatch) obj;
        // status is compared by reference and every other field through Intrinsics.areEqual, which
        // treats two nulls as equal.
        return Intrinsics.areEqual(this.id, receivedMatch.id) && Intrinsics.areEqual(this.expiresAtInSeconds, receivedMatch.expiresAtInSeconds) && Intrinsics.areEqual(this.sender, receivedMatch.sender) && Intrinsics.areEqual(this.title, receivedMatch.title) && Intrinsics.areEqual(this.createdAtInSeconds, receivedMatch.createdAtInSeconds) && this.status == receivedMatch.status && Intrinsics.areEqual(this.fixtureId, receivedMatch.fixtureId) && Intrinsics.areEqual(this.cost, receivedMatch.cost);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    public final MatchCost getCost() {
        return this.cost;
    }

    public final Long getExpiresAtInSeconds() {
        return this.expiresAtInSeconds;
    }

    public final Integer getFixtureId() {
        return this.fixtureId;
    }

    public final String getTitle() {
        return title;
    }

    public final ClubModel getSender() {
        return this.sender;
    }

    public final ReceivedMatchStatus getStatus() {
        return this.status;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field, and a null
        // nullable field adds 0. With a null expiresAtInSeconds, this first term is id.hashCode()
        // * 31 * 31.
        int hashCodeNullable = ((this.id.hashCode() * 31) + (this.expiresAtInSeconds == null ? 0 : this.expiresAtInSeconds.hashCode())) * 31;
        // title is mixed in through HashHelper.combine after sender's hash has been added and the
        // sum scaled by 31.
        int i = HashHelper.combine((this.sender.hashCode() + hashCodeNullable) * 31, 31, this.title);
        Long createdAt = this.createdAtInSeconds;
        int hash = (((((i + (createdAt == null ? 0 : createdAt.hashCode())) * 31) + this.status.hashCode()) * 31) + (this.fixtureId == null ? 0 : this.fixtureId.hashCode())) * 31;
        MatchCost matchCost = this.cost;
        // cost is added last, with no further multiplication.
        return hash + (matchCost != null ? matchCost.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        Long expiresAtInSeconds = this.expiresAtInSeconds;
        ClubModel sender = this.sender;
        String title = this.title;
        Long createdAtInSeconds = this.createdAtInSeconds;
        ReceivedMatchStatus status = this.status;
        Integer fixtureId = this.fixtureId;
        MatchCost cost = this.cost;
        // Every field, nulls included, is printed in constructor order.
        return "ReceivedMatch(id=" + id + ", expiresAtInSeconds=" + expiresAtInSeconds + ", sender=" + sender
                + ", title=" + title + ", createdAtInSeconds=" + createdAtInSeconds + ", status=" + status
                + ", fixtureId=" + fixtureId + ", cost=" + cost + ")";
    }
}
