/*
 * Rebuilds the shared Cancelled instance from a parcel, consuming the placeholder int its
 * writeToParcel writes so later reads stay aligned.
 */
package com.jalvaren.obvario.controller.purchase;

import android.os.Parcel;
import android.os.Parcelable;

public final class CancelledCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return PurchaseState.Cancelled.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PurchaseState.Cancelled[size];
    }
}
