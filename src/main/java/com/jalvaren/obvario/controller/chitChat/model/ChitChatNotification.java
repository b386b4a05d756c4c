/*
 * A Parcelable value that pairs a non-null type string with an optional message DTO, with value
 * equality and a readable toString. writeToParcel puts the type first, then a 0 or 1 presence
 * flag, then the message only when it is present. The CREATOR must read these in the same order.
 */
package com.jalvaren.obvario.controller.chitChat.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvaren.obvario.model.ChitChatMessageDto;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class ChitChatNotification implements Parcelable {
    public static final Parcelable.Creator<ChitChatNotification> CREATOR = new ParcelCreator(29);
    public final String             type;
    public final ChitChatMessageDto message;

    public ChitChatNotification(
            String type,
            ChitChatMessageDto message
    ) {
        // Only type is null-checked; message may be null.
        type.getClass();

        this.type = type;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChitChatNotification)) return false;

        ChitChatNotification chitChatNotification = (ChitChatNotification) o;

        if (!(Intrinsics.areEqual(type, chitChatNotification.type))) return false;
        if (!(Intrinsics.areEqual(message, chitChatNotification.message))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: the hash is type.hashCode() times 31, plus 0 when message is null.
        int i = type.hashCode() * 31;

        return i + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
        return "ChitChatNotification(type=" + type + ", message=" + message + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.getClass();

        out.writeString(type);
        ChitChatMessageDto chitChatMessageDto = this.message;
        // The presence flag lets the reader tell a null message apart from a written one.
        if (chitChatMessageDto == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            chitChatMessageDto.writeToParcel(out, flags);
        }
    }
}
