/*
 * Returns the shared Progress instance from a parcel after consuming the single placeholder int
 * that Progress.writeToParcel writes.
 */
package com.jalvaren.obvario.controller.purchase;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProgressCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return PurchaseState.Progress.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PurchaseState.Progress[size];
    }
}
