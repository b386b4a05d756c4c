/*
 * Kinds of comment thread. Each one can travel in a Parcel by its constant name, and flags mark
 * live threads and the kinds that allow replies or likes.
 */
package com.jalvaren.obvario.model.enums;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

public enum CommentType implements Parcelable {
    NEWS, MATCH, LIVE_MATCH, LIVE_NEWS, LIVE_PROGRAM,TRANSFER;
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    private final static EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(CommentType.values());


    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes only name(), which createFromParcel turns back into a constant with valueOf; a name
     * with no matching constant makes valueOf throw IllegalArgumentException.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        //noinspection ConstantConditions
        dest.writeString(name());
    }

    public final static Parcelable.Creator<CommentType> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<CommentType> {
        @Override
        public final CommentType createFromParcel(Parcel source) {
            //noinspection ConstantConditions
            return CommentType.valueOf(source.readString());
        }

        @Override
        public final CommentType[] newArray(int size) {
            return new CommentType[size];
        }
    }



    public final boolean isLive() {
        return this == LIVE_MATCH || this == LIVE_NEWS || this == LIVE_PROGRAM;
    }

    /**
     * True only for NEWS and TRANSFER, and a new list is built on each call.
     */
    public final boolean isRepliable() {
        return CollectionsKt.listOf(new CommentType[]{NEWS,TRANSFER}).contains(this);
    }

    /**
     * Every constant except LIVE_NEWS is listed, so LIVE_NEWS is the one kind that can't be liked.
     */
    public final boolean isLikeable() {
        return CollectionsKt.listOf(new CommentType[]{NEWS, MATCH, LIVE_MATCH, LIVE_PROGRAM,TRANSFER}).contains(this);
    }
}
