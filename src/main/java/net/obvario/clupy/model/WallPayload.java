/*
 * Chat payload carrying one nullable title, parcelled as a single string and compared by that
 * title.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator2;

public final class WallPayload implements ChatPayload {
    private final String title;

    public WallPayload(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WallPayload)) {
            return false;
        }
        WallPayload other = (WallPayload) o;
        return Intrinsics.areEqual(this.title, other.title);
    }

    @Override
    public int hashCode() {
        // A null title hashes to 0, in line with equals, which treats two null titles as equal.
        if (this.title == null) {
            return 0;
        }
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return HashHelper.concat("WallPayload(title=", this.title, ")");
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The title is the whole parcel form; writeString handles null without a flag, and CREATOR
        // must read exactly one string back.
        parcel.writeString(this.title);
    }

    public static final Parcelable.Creator<WallPayload> CREATOR = new ParcelCreator2(21);
}
