/*
 * Immutable transaction record about a club, read through the Transaction getters plus getClub.
 * Only id and title are required non-null. The expiry, state list, creation time and club may be
 * null. equals, hashCode and toString cover all six fields, including expiresAtInSeconds, which
 * has no getter here. Equal instances therefore have to match on expiry too.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.obvario.clupy.model.ClubModel;

public final class ClubTransaction extends Transaction {
    public static final int $stable = ClubModel.$stable;

    private final String id;
    private final Long expiresAtInSeconds;
    private final String title;
    private final List<TransactionState> state;
    private final Long createdAtInSeconds;
    private final ClubModel club;

    public ClubTransaction(String id, Long expiresAtInSeconds, String title, List state, Long createdAtInSeconds, ClubModel club) {
        // Only these two fields are null-checked; the remaining ones are null-tolerant in equals
        // and hashCode.
        id.getClass();
        title.getClass();
        this.id = id;
        this.expiresAtInSeconds = expiresAtInSeconds;
        this.title = title;
        // The list reference is stored as given, so later changes to it show through getState and
        // affect equality.
        this.state = state;
        this.createdAtInSeconds = createdAtInSeconds;
        this.club = club;
    }

    @Override
    public final Long getCreatedAtInSeconds() {
        return this.createdAtInSeconds;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final List getState() {
        return this.state;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    public final ClubModel getClub() {
        return this.club;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClubTransaction)) return false;
        ClubTransaction o = (ClubTransaction) other;
        // Intrinsics.areEqual is null-safe, so two null optional fields count as equal.
        if (!Intrinsics.areEqual(this.id, o.id)) return false;
        if (!Intrinsics.areEqual(this.expiresAtInSeconds, o.expiresAtInSeconds)) return false;
        if (!Intrinsics.areEqual(this.title, o.title)) return false;
        if (!Intrinsics.areEqual(this.state, o.state)) return false;
        if (!Intrinsics.areEqual(this.createdAtInSeconds, o.createdAtInSeconds)) return false;
        if (!Intrinsics.areEqual(this.club, o.club)) return false;
        return true;
    }

    public final int hashCode() {
        int i1 = 0;
        int hashCode5;
        // The fields are chained with a multiplier of 31 in declaration order. For example, an id
        // hash of 5 and a null expiry give (5*31+0)*31 = 4805, which is passed on to mix in the
        // title.
        int hashCode = this.id.hashCode() * 31;
        Long l = this.expiresAtInSeconds;
        int hashCode2;
        // A null timestamp contributes 0, matching the null-tolerant equals.
        if (l == null) hashCode2 = 0;
        else hashCode2 = l.hashCode();
        int hashCode3 = HashHelper.mixStringHash((hashCode + hashCode2) * 31, 31, this.title);
        List<TransactionState> list = this.state;
        int hashCode4 = HashHelper.mixListHash(hashCode3, 31, list);
        Long l2 = this.createdAtInSeconds;
        if (l2 != null) {
            i1 = l2.hashCode();
        }
        // A null club also contributes 0 in the last step.
        hashCode5 = ((hashCode4 + i1) * 31) + (this.club == null ? 0 : this.club.hashCode());
        return hashCode5;
    }

    public final String toString() {
        String id = this.id;
        Long expiresAtInSeconds = this.expiresAtInSeconds;
        String title = this.title;
        List<TransactionState> state = this.state;
        Long createdAtInSeconds = this.createdAtInSeconds;
        ClubModel club = this.club;
        StringBuilder append = new StringBuilder("ClubTransaction(id=").append(id).append(", expiresAtInSeconds=").append(expiresAtInSeconds).append(", title=").append(title).append(", state=").append(state).append(", createdAtInSeconds=").append(createdAtInSeconds).append(", club=");
        append.append(club).append(")");
        return append.toString();
    }
}
