/*
 * Rebuilds a cancelled dialog result from a Parcel and creates typed arrays for it.
 */
package net.obvario.clupy.baseClasses;

import android.os.Parcel;
import android.os.Parcelable;

public final class CancelledResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Reads and discards one int, and the result is the single Cancelled instance whatever
        // that int holds.
        parcel.readInt();
        return ClupyDialogResult.Cancelled.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClupyDialogResult.Cancelled[size];
    }
}
