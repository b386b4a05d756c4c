/*
 * Represents one inbox message that carries a match request: the InboxMessage data (id, timestamp,
 * body, direction, ownership and update flags, sender club) plus an entrance fee, a prize and
 * accepted and rejected flags. The constructor sets every field once and getters expose them,
 * several of them as InboxMessage overrides. writeToParcel serialises the eleven fields in
 * constructor order, and equals and hashCode cover the same eleven fields, so they agree.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;

public final class FriendlyMatchRequest extends InboxMessage {
    public static final int $stable = Assets.$stable | ClubModel.$stable;
    /**
     * The creator must read back in the order id, createdAt, body, direction name, isMine,
     * isUpdated, sender, entranceFee, prize, isAccepted, isRejected.
     */
    public static final Parcelable.Creator<FriendlyMatchRequest> CREATOR = new ParcelCreatorDispatch(17);
    private final String body;
    private final long createdAt;
    private final ChatMessageDirection direction;
    private final Assets entranceFee;
    private final long id;
    /**
     * isAccepted and isRejected are independent, and nothing here stops both from being true or
     * both from being false.
     */
    private final boolean isAccepted;
    private final boolean isMine;
    private final boolean isRejected;
    private final boolean isUpdated;
    private final Assets prize;
    private final ClubModel sender;

    /**
     * Parameters come in the same order used for parcel writing and hashing.
     */
    public FriendlyMatchRequest(long id, long createdAt, String body, ChatMessageDirection direction, boolean isMine, boolean isUpdated, ClubModel sender, Assets entranceFee, Assets prize, boolean isAccepted, boolean isRejected) {
        this.id = id;
        this.createdAt = createdAt;
        this.body = body;
        this.direction = direction;
        this.isMine = isMine;
        this.isUpdated = isUpdated;
        this.sender = sender;
        this.entranceFee = entranceFee;
        this.prize = prize;
        this.isAccepted = isAccepted;
        this.isRejected = isRejected;
    }

    /**
     * The InboxMessage overrides just return the stored values.
     */
    @Override // net.obvario.clupy.model.InboxMessage
    public final String getBody() {
        return this.body;
    }

    @Override // net.obvario.clupy.model.InboxMessage
    public final long getCreatedAt() {
        return this.createdAt;
    }

    @Override // net.obvario.clupy.model.InboxMessage
    public final ChatMessageDirection getDirection() {
        return this.direction;
    }

    @Override // net.obvario.clupy.model.InboxMessage
    public final long getId() {
        return this.id;
    }

    @Override // net.obvario.clupy.model.InboxMessage
    public final ClubModel getSender() {
        return this.sender;
    }

    @Override // net.obvario.clupy.model.InboxMessage
    public final boolean isMine() {
        return this.isMine;
    }

    @Override // net.obvario.clupy.model.InboxMessage
    public final boolean isUpdated() {
        return this.isUpdated;
    }

    public final Assets getEntranceFee() {
        return this.entranceFee;
    }

    public final Assets getPrize() {
        return this.prize;
    }

    public final boolean isAccepted() {
        return this.isAccepted;
    }

    public final boolean isRejected() {
        return this.isRejected;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.createdAt);
        dest.writeString(this.body);
        // The enum goes over as its name, so direction must be non-null and the constant names are
        // part of the parcel format.
        dest.writeString(this.direction.name());
        // Booleans are stored as int 1 or 0.
        dest.writeInt(this.isMine ? 1 : 0);
        dest.writeInt(this.isUpdated ? 1 : 0);
        // The sender and both Assets write themselves inline with no null markers, so all three
        // must be non-null.
        this.sender.writeToParcel(dest, flags);
        this.entranceFee.writeToParcel(dest, flags);
        this.prize.writeToParcel(dest, flags);
        dest.writeInt(this.isAccepted ? 1 : 0);
        dest.writeInt(this.isRejected ? 1 : 0);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendlyMatchRequest)) {
            return false;
        }
        FriendlyMatchRequest friendlyMatchRequest = (FriendlyMatchRequest) obj;
        // The enum direction is compared by identity, while body, sender and both Assets use the
        // null-tolerant areEqual.
        if (this.id != friendlyMatchRequest.id || this.createdAt != friendlyMatchRequest.createdAt || !Intrinsics.areEqual(this.body, friendlyMatchRequest.body) || this.direction != friendlyMatchRequest.direction || this.isMine != friendlyMatchRequest.isMine || this.isUpdated != friendlyMatchRequest.isUpdated || !Intrinsics.areEqual(this.sender, friendlyMatchRequest.sender) || !Intrinsics.areEqual(this.entranceFee, friendlyMatchRequest.entranceFee) || !Intrinsics.areEqual(this.prize, friendlyMatchRequest.prize) || this.isAccepted != friendlyMatchRequest.isAccepted || this.isRejected != friendlyMatchRequest.isRejected) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.id;
        long createdAt = this.createdAt;
        String body = this.body;
        // Each long is folded the way Long.hashCode does it, as v ^ (v >>> 32) cast to int, so an
        // id of 2^32 gives 1; a null body adds 0.
        int result = ((((int) (id ^ (id >>> 32))) * 31 + ((int) (createdAt ^ (createdAt >>> 32)))) * 31 + (body == null ? 0 : body.hashCode())) * 31;
        // direction.hashCode needs a non-null direction, and 1231 and 1237 stand for true and
        // false as in Boolean.hashCode.
        int flagsHash = ((((this.direction.hashCode() + result) * 31) + (this.isMine ? 1231 : 1237)) * 31 + (this.isUpdated ? 1231 : 1237)) * 31;
        // sender.hashCode needs a non-null sender, and the fee and then the prize are folded in
        // through HashHelper.hashCombineAssets in that order.
        int hash = HashHelper.hashCombineAssets(HashHelper.hashCombineAssets((this.sender.hashCode() + flagsHash) * 31, 31, this.entranceFee), 31, this.prize);
        return ((hash + (this.isAccepted ? 1231 : 1237)) * 31) + (this.isRejected ? 1231 : 1237);
    }

    public final String toString() {
        long id = this.id;
        long createdAt = this.createdAt;
        String body = this.body;
        ChatMessageDirection chatMessageDirection = this.direction;
        boolean isMine = this.isMine;
        boolean isUpdated = this.isUpdated;
        ClubModel clubModel = this.sender;
        Assets entranceFee = this.entranceFee;
        Assets prize = this.prize;
        boolean isAccepted = this.isAccepted;
        boolean isRejected = this.isRejected;
        // Every field is included in the printed form.
        StringBuilder sb = new StringBuilder("FriendlyMatchRequest(id=");
        sb.append(id);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", body=");
        sb.append(body);
        sb.append(", direction=");
        sb.append(chatMessageDirection);
        sb.append(", isMine=");
        sb.append(isMine);
        sb.append(", isUpdated=");
        sb.append(isUpdated);
        sb.append(", sender=");
        sb.append(clubModel);
        sb.append(", entranceFee=");
        sb.append(entranceFee);
        sb.append(", prize=");
        sb.append(prize);
        sb.append(", isAccepted=");
        sb.append(isAccepted);
        sb.append(", isRejected=");
        sb.append(isRejected);
        sb.append(")");
        return sb.toString();
    }
}
