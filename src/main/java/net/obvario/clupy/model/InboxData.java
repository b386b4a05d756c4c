/*
 * Wraps a single badge flag as a parcelable value object whose equality, hash and string form
 * depend only on that flag.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import unnamed.ParcelCreatorDispatch;

public final class InboxData implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<InboxData> CREATOR = new ParcelCreatorDispatch(21);

    private final boolean hasBadge;

    public InboxData(final boolean hasBadge) {
        this.hasBadge = hasBadge;
    }

    public boolean hasBadge() {
        return hasBadge;
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InboxData)) return false;
        InboxData data = (InboxData) o;
        return hasBadge == data.hasBadge;
    }

    @Override
    public int hashCode() {
        // Matches Boolean.hashCode, so two instances hash alike exactly when equals treats them as
        // equal.
        return hasBadge ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "InboxData(hasBadge=" + hasBadge + ")";
    }

    @Override
    public void writeToParcel(@NotNull final Parcel dest, final int flags) {dest.writeInt(this.hasBadge ? 1 : 0);}
}
