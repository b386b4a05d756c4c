/*
 * Immutable chat entry of an inbox that holds an id, body, creation time, direction, sender,
 * optional payload and three flags, and can be written to an Android Parcel. Value semantics come
 * from equals and hashCode, which both cover all nine fields in the same order, so two chats with
 * equal fields are interchangeable in sets and maps. copy builds a new instance instead of
 * changing one, and writeToParcel emits the fields in a fixed order that any reader must follow.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class Chat extends InboxMessage {

    /**
     * Parcel reader for this type; it has to consume the fields in exactly the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<Chat> CREATOR = new ParcelCreator(28);
    public static final int $stable = ClubModel.$stable;

    private final String body;
    private final long createdAt;
    private final ChatMessageDirection direction;
    private final boolean isBlocked;
    private final boolean isMine;
    private final boolean isUpdated;
    private final long id;
    private final ChatPayload payload;
    private final ClubModel sender;

    public Chat(long id, String body, long createdAt, ChatMessageDirection direction, boolean isMine, boolean isUpdated, ClubModel sender, ChatPayload payload, boolean isBlocked) {
        this.id = id;
        this.body = body;
        this.createdAt = createdAt;
        this.direction = direction;
        this.isMine = isMine;
        this.isUpdated = isUpdated;
        this.sender = sender;
        this.payload = payload;
        this.isBlocked = isBlocked;
    }

    // Bit 0x80 of mask keeps the current payload; isBlocked is always taken from the argument.
    public static Chat copy(Chat chat, WallPayload payload, boolean isBlocked, int mask) {
        // With mask 0x80 the argument payload is ignored and chat.payload is reused; with mask 0
        // the argument wins even when it is null, which clears the payload.
        ChatPayload newPayload = (mask & 0x80) != 0 ? chat.payload : payload;
        return new Chat(chat.id, chat.body, chat.createdAt, chat.direction, chat.isMine, chat.isUpdated, chat.sender, newPayload, isBlocked);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Chat)) {
            return false;
        }
        Chat chat = (Chat) other;
        // Primitives compare by value, direction by identity as enum constants, and body, sender
        // and payload through the null-tolerant areEqual.
        if (this.id != chat.id || !Intrinsics.areEqual(this.body, chat.body) || this.createdAt != chat.createdAt || this.direction != chat.direction || this.isMine != chat.isMine || this.isUpdated != chat.isUpdated || !Intrinsics.areEqual(this.sender, chat.sender) || !Intrinsics.areEqual(this.payload, chat.payload) || this.isBlocked != chat.isBlocked) {
            return false;
        }
        return true;
    }

    @Override // net.obvario.clupy.model.InboxMessage
    public String getBody() {
        return this.body;
    }

    @Override // net.obvario.clupy.model.InboxMessage
    public long getCreatedAt() {
        return this.createdAt;
    }

    @Override // net.obvario.clupy.model.InboxMessage
    public ChatMessageDirection getDirection() {
        return this.direction;
    }

    @Override // net.obvario.clupy.model.InboxMessage
    public long getId() {
        return this.id;
    }

    public final ChatPayload getPayload() {
        return this.payload;
    }

    @Override // net.obvario.clupy.model.InboxMessage
    public ClubModel getSender() {
        return this.sender;
    }

    public int hashCode() {
        // Seeds with the same fold of id that Long.hashCode uses, then mixes in body through the
        // helper with multiplier 31.
        int bodyHash = HashHelper.hashString(((int) (this.id ^ (this.id >>> 32))) * 31, 31, this.body);
        long createdAt = this.createdAt;
        // Booleans add 1231 or 1237, the values Boolean.hashCode uses; direction and sender are
        // dereferenced with no null check, so both must be non-null here, while a null payload
        // counts as 0.
        int flagsHash = (((this.direction.hashCode() + (bodyHash + (int) (createdAt ^ (createdAt >>> 32))) * 31) * 31 + (this.isMine ? 1231 : 1237)) * 31 + (this.isUpdated ? 1231 : 1237)) * 31;
        int senderHash = (this.sender.hashCode() + flagsHash) * 31;
        ChatPayload payload = this.payload;
        return ((senderHash + (payload == null ? 0 : payload.hashCode())) * 31) + (this.isBlocked ? 1231 : 1237);
    }

    @Override // net.obvario.clupy.model.InboxMessage
    public boolean isMine() {
        return this.isMine;
    }

    public final boolean isBlocked() {
        return this.isBlocked;
    }

    @Override // net.obvario.clupy.model.InboxMessage
    public boolean isUpdated() {
        return this.isUpdated;
    }

    public String toString() {
        long id = this.id;
        String body = this.body;
        long createdAt = this.createdAt;
        ChatMessageDirection direction = this.direction;
        boolean isMine = this.isMine;
        boolean isUpdated = this.isUpdated;
        ClubModel sender = this.sender;
        ChatPayload payload = this.payload;
        boolean isBlocked = this.isBlocked;
        return "Chat(id=" + id + ", body=" + body + ", createdAt=" + createdAt + ", direction=" + direction
                + ", isMine=" + isMine + ", isUpdated=" + isUpdated + ", sender=" + sender + ", payload=" + payload
                + ", isBlocked=" + isBlocked + ")";
    }

    /**
     * Booleans go out as ints 1 or 0, and the reader must take the nine values back in exactly
     * this order because nothing in the parcel labels them.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeString(this.body);
        parcel.writeLong(this.createdAt);
        // Direction is stored by constant name, so renaming a ChatMessageDirection constant
        // changes what the parcel contains.
        parcel.writeString(this.direction.name());
        parcel.writeInt(this.isMine ? 1 : 0);
        parcel.writeInt(this.isUpdated ? 1 : 0);
        // Sender is written inline by its own writeToParcel with no presence marker, so it must
        // not be null.
        this.sender.writeToParcel(parcel, flags);
        // writeParcelable records the payload's class along with its data and also accepts null,
        // which covers the optional payload.
        parcel.writeParcelable(this.payload, flags);
        parcel.writeInt(this.isBlocked ? 1 : 0);
    }
}
