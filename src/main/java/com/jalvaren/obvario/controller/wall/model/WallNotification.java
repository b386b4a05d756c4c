/*
 * Parcelable pairing of an optional target user id with an optional comment, compared and hashed
 * on both fields. Each field is parcelled as a 0 when it is null. Otherwise it is written as a
 * presence marker of 1 followed by its value. The creator must therefore read each marker before
 * deciding whether to read the field.
 */
package com.jalvaren.obvario.controller.wall.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvaren.obvario.model.Comment;

import unnamed.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator2;

public final class WallNotification implements Parcelable {
    public static final Parcelable.Creator<WallNotification> CREATOR = new ParcelCreator2(20);
    public final Comment comment;
    public final Integer targetUserId;

    public WallNotification(Integer targetUserId, Comment comment) {
        this.targetUserId = targetUserId;
        this.comment = comment;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallNotification)) {
            return false;
        }
        WallNotification wallNotification = (WallNotification) obj;
        return Intrinsics.areEqual(this.targetUserId, wallNotification.targetUserId) && Intrinsics.areEqual(this.comment, wallNotification.comment);
    }

    @Override
    public final int hashCode() {
        Integer targetUserId = this.targetUserId;
        // A null field counts as 0. For example, both fields null hashes to 0, and id 5 with no
        // comment hashes to 155.
        int hashCode = (targetUserId == null ? 0 : targetUserId.hashCode()) * 31;
        Comment comment = this.comment;
        return hashCode + (comment != null ? comment.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WallNotification(targetUserId=" + this.targetUserId + ", comment=" + this.comment + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Integer targetUserId = this.targetUserId;
        if (targetUserId == null) {
            dest.writeInt(0);
        } else {
            // The non-null case goes through FormatUtils with marker 1, matching the explicit 1
            // written before the comment below.
            FormatUtils.writeFlaggedInt(dest, 1, targetUserId);
        }
        Comment comment = this.comment;
        if (comment == null) {
            dest.writeInt(0);
        } else {
            // The comment writes its own fields after the marker and receives the same flags.
            dest.writeInt(1);
            comment.writeToParcel(dest, flags);
        }
    }
}
