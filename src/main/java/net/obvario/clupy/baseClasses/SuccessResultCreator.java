/*
 * Rebuilds a Success dialog result from a Parcel by reading one value with the Success class's
 * class loader, and creates Success arrays of any requested size.
 */
package net.obvario.clupy.baseClasses;

import android.os.Parcel;
import android.os.Parcelable;

public final class SuccessResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new ClupyDialogResult.Success<>(parcel.readValue(ClupyDialogResult.Success.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClupyDialogResult.Success[size];
    }
}
