/*
 * Holds two lists of Assets, an entrance list and a prize list, as an immutable Parcelable value.
 * writeToParcel emits entrance before prize, which is the reverse of the constructor's parameter
 * order, and equals, hashCode and toString all use both lists.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;
import unnamed.FormatUtils;

public final class FriendlyMatch implements Parcelable {
    /**
     * The creator must read the entrance list before the prize list, matching writeToParcel rather
     * than the constructor.
     */
    public static final Parcelable.Creator<FriendlyMatch> CREATOR = new ParcelCreatorDispatch(16);
    private final List<Assets> entrance;
    private final List<Assets> prize;

    /**
     * Prize comes first as an ArrayList and entrance second as any List, so swapped arguments
     * would silently swap the two lists.
     */
    public FriendlyMatch(ArrayList<Assets> prize, List<Assets> entrance) {
        this.entrance = entrance;
        this.prize = prize;
    }

    public final List<Assets> getEntrance() {
        return this.entrance;
    }

    public final List<Assets> getPrize() {
        return this.prize;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The helper is given the list and the parcel and returns an iterator, and each element is
        // then written inline by Assets itself.
        Iterator entranceIterator = FormatUtils.writeListSize(this.entrance, dest);
        while (entranceIterator.hasNext()) {
            ((Assets) entranceIterator.next()).writeToParcel(dest, flags);
        }
        Iterator prizeIterator = FormatUtils.writeListSize(this.prize, dest);
        while (prizeIterator.hasNext()) {
            ((Assets) prizeIterator.next()).writeToParcel(dest, flags);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendlyMatch)) {
            return false;
        }
        FriendlyMatch friendlyMatch = (FriendlyMatch) obj;
        if (Intrinsics.areEqual(this.entrance, friendlyMatch.entrance) && Intrinsics.areEqual(this.prize, friendlyMatch.prize)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Both lists must be non-null, and List.hashCode and List.equals depend on element order.
        return this.prize.hashCode() + (this.entrance.hashCode() * 31);
    }

    public final String toString() {
        return "FriendlyMatch(entrance=" + this.entrance + ", prize=" + this.prize + ")";
    }
}
