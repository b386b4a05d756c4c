/*
 * Rebuilds a PurchaseState.Failure by reading its fields in exactly the order
 * Failure.writeToParcel writes them.
 */
package com.jalvaren.obvario.controller.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import ir.bravito.billingBazi.Market;

public final class FailureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Arguments are evaluated left to right, so each nullable field's 0/1 flag is read just
        // before its value, and a 0 flag skips that read and yields null.
        return new PurchaseState.Failure(parcel.readInt(), parcel.readString(), parcel.readInt() == 0 ? null : (Product) Product.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Market.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PurchaseState.Failure[size];
    }
}
