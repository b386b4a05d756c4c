/*
 * Rebuilds the shared PendForDirectPayment instance, reading and discarding the placeholder int
 * its writeToParcel writes so data parcelled after it stays aligned.
 */
package com.jalvaren.obvario.controller.purchase;

import android.os.Parcel;
import android.os.Parcelable;

public final class PendForDirectPaymentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return PurchaseState.PendForDirectPayment.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PurchaseState.PendForDirectPayment[size];
    }
}
