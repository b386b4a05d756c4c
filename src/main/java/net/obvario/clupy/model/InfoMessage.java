/*
 * Concrete inbox message that adds an optional list of deeplink actions to the fields InboxMessage
 * requires, and inherits its relative-time label. All values are set once in the constructor.
 * equals, hashCode and toString cover all eight fields, and writeToParcel emits them in
 * declaration order. In the parcel, a null actions list is a single 0 flag; otherwise a helper
 * call comes first, followed by each action's own data. The direction enum is stored by its name,
 * and the sender is written inline.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;

public final class InfoMessage extends InboxMessage {

    public static final int $stable = ClubModel.$stable;

    @NotNull
    public static final Parcelable.Creator<InfoMessage> CREATOR = new ParcelCreatorDispatch(22);

    private final long id;
    private final long createdAt;

    @Nullable
    private final String body;

    @Nullable
    private final List<DeeplinkAction> actions;

    @NotNull
    private final ChatMessageDirection direction;

    private final boolean isMine;
    private final boolean isUpdated;

    @NotNull
    private final ClubModel sender;

    /**
     * actions is a raw ArrayList, so its element type is not checked here; writeToParcel later
     * casts each element to DeeplinkAction.
     */
    public InfoMessage(
        final long id, final long createdAt,
        @Nullable final String body,
        @Nullable final ArrayList actions,
        @NotNull final ChatMessageDirection direction,
        final boolean isMine, final boolean isUpdated,
        @NotNull final ClubModel sender
    ) {
        this.id = id;
        this.createdAt = createdAt;
        this.body = body;
        this.actions = actions;
        this.direction = direction;
        this.isMine = isMine;
        this.isUpdated = isUpdated;
        this.sender = sender;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null.
     */
    public List getActions() {
        return actions;
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public long getId() { return this.id; }

    @Override
    public long getCreatedAt() { return this.createdAt; }

    @Nullable
    @Override
    public String getBody() { return this.body; }

    @NotNull
    @Override
    public ChatMessageDirection getDirection() {
        return this.direction;
    }

    @Override
    public boolean isMine() { return this.isMine; }

    @Override
    public boolean isUpdated() { return this.isUpdated; }

    @NotNull
    @Override
    public ClubModel getSender() {
        return this.sender;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InfoMessage)) return false;
        InfoMessage message = (InfoMessage) o;
        if (id != message.id) return false;
        if (createdAt != message.createdAt) return false;
        if (!Intrinsics.areEqual(body, message.body)) return false;
        if (!Intrinsics.areEqual(actions, message.actions)) return false;
        // Enum constants are singletons, so reference comparison decides equality here.
        if (direction != message.direction) return false;
        if (isMine != message.isMine) return false;
        if (isUpdated != message.isUpdated) return false;
        return Intrinsics.areEqual(sender, message.sender);
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by XOR-ing its high and low halves, as Long.hashCode does.
        // A null body or actions adds 0, while direction and sender are non-null by contract.
        int i = (((int) (id ^ id >>> 32) * 31 + (int) (createdAt >>> 32 ^ createdAt)) * 31
                + (body == null ? 0 : body.hashCode())) * 31;
        int i1 = (i + (actions != null ? actions.hashCode() : 0)) * 31;
        int i2 = (((direction.hashCode() + i1) * 31 + (isMine ? 1231 : 1237)) * 31 + (isUpdated ? 1231 : 1237)) * 31;
        return sender.hashCode() + i2;
    }

    @Override
    public String toString() {
        return "InfoMessage(id=" + id + ", createdAt=" + createdAt + ", body=" + body + ", actions=" + actions
                + ", direction=" + direction + ", isMine=" + isMine + ", isUpdated=" + isUpdated + ", sender=" + sender
                + ")";
    }

    @Override
    public void writeToParcel(@NotNull final Parcel dest, final int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.createdAt);
        dest.writeString(this.body);

        // Null actions write only the 0 flag. Otherwise the helper receives the value 1 and the
        // list and returns an iterator, and each element is written in iteration order.
        if (this.actions == null) dest.writeInt(0);
        else {
            final Iterator iterator = FormatUtils.writeListHeader(dest, 1, this.actions);
            while (iterator.hasNext()) ((DeeplinkAction) iterator.next()).writeToParcel(dest, flags);
        }

        // Stored by constant name, so the reader must resolve it by name, and a name the enum
        // lacks cannot be restored.
        dest.writeString(this.direction.name());
        dest.writeInt(this.isMine ? 1 : 0);
        dest.writeInt(this.isUpdated ? 1 : 0);
        // sender is written last and inline, with no presence flag, since it is declared non-null.
        this.sender.writeToParcel(dest, flags);
    }
}
