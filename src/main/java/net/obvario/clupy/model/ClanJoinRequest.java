/*
 * Immutable inbox message holding an id, a creation time, an optional body, a direction, two flags
 * and the sending club, which can travel through an Android Parcel. equals and hashCode both cover
 * all seven fields. writeToParcel fixes the order in which CREATOR has to read the fields back.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;

public final class ClanJoinRequest extends InboxMessage {

    /**
     * Rebuilds instances from a Parcel, so what it reads must follow the field order written by
     * writeToParcel below.
     */
    public static final Parcelable.Creator<ClanJoinRequest> CREATOR = new ParcelCreatorDispatch(2);

    /**
     * Copies ClubModel.$stable unchanged; the other fields are primitives, a String or an enum.
     */
    public static final int $stable = ClubModel.$stable;

    private final long id;
    private final long createdAt;
    /**
     * May be null: the constructor does not check it, equals compares it with a null-safe helper,
     * and hashCode counts null as 0.
     */
    private final String body;
    private final ChatMessageDirection direction;

    private final boolean isMine;


    private final boolean isUpdated;

    private final ClubModel sender;

    /**
     * direction and sender must be non-null: each getClass() call throws NullPointerException
     * before any field is set, while id, createdAt and body are stored as given.
     */
    public ClanJoinRequest(long id, long createdAt, String body, ChatMessageDirection direction, boolean isMine, boolean isUpdated, ClubModel sender) {
        direction.getClass();
        sender.getClass();
        this.id = id;
        this.createdAt = createdAt;
        this.body = body;
        this.direction = direction;
        this.isMine = isMine;
        this.isUpdated = isUpdated;
        this.sender = sender;
    }

    @Override
    public final String getBody() {
        return this.body;
    }

    @Override
    public final long getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public final ChatMessageDirection getDirection() {
        return this.direction;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final ClubModel getSender() {
        return this.sender;
    }

    @Override
    public final boolean isMine() {
        return this.isMine;
    }

    @Override
    public final boolean isUpdated() {
        return this.isUpdated;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Equal only when all seven fields match; direction is compared by identity, and body and
     * sender go through Intrinsics.areEqual, which also treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClanJoinRequest)) {
            return false;
        }
        ClanJoinRequest clanJoinRequest = (ClanJoinRequest) obj;
        if (this.id != clanJoinRequest.id) {
            return false;
        }
        if (this.createdAt != clanJoinRequest.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, clanJoinRequest.body)) {
            return false;
        }
        if (this.direction != clanJoinRequest.direction) {
            return false;
        }
        if (this.isMine != clanJoinRequest.isMine) {
            return false;
        }
        if (this.isUpdated != clanJoinRequest.isUpdated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sender, clanJoinRequest.sender)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        long createdAt = this.createdAt;
        String body = this.body;
        // Follows the field order of equals. Each long is folded to an int as high word XOR low
        // word, each step multiplies by 31, and the booleans add 1231 or 1237. For example, id 1
        // folds to 1 and becomes 31 before the createdAt term is added.
        return this.sender.hashCode() + (((((this.direction.hashCode() + (((((((int) (id >>> 32)) ^ ((int) id)) * 31) + ((int) ((createdAt >>> 32) ^ createdAt))) * 31) + (body == null ? 0 : body.hashCode())) * 31) + (this.isMine ? 1231 : 1237)) * 31) + (this.isUpdated ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        long id = this.id;
        long createdAt = this.createdAt;
        String body = this.body;
        ChatMessageDirection direction = this.direction;
        boolean isMine = this.isMine;
        boolean isUpdated = this.isUpdated;
        ClubModel sender = this.sender;
        StringBuilder sb = new StringBuilder("ClanJoinRequest(id=");
        sb.append(id);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", body=");
        sb.append(body);
        sb.append(", direction=");
        sb.append(direction);
        sb.append(", isMine=");
        sb.append(isMine);
        sb.append(", isUpdated=");
        sb.append(isUpdated);
        sb.append(", sender=");
        sb.append(sender);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        parcel.writeLong(this.id);
        parcel.writeLong(this.createdAt);
        parcel.writeString(this.body);
        // The enum is written as its constant name, so the reading side has to map that text back
        // to a ChatMessageDirection.
        parcel.writeString(this.direction.name());
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.isMine ? 1 : 0);
        parcel.writeInt(this.isUpdated ? 1 : 0);
        // The sender is written inline last with the same flags, directly after isUpdated.
        this.sender.writeToParcel(parcel, i);
    }
}
