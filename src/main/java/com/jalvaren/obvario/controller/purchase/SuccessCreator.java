/*
 * Rebuilds a Success in the order its writeToParcel uses: a product flag, the product only when
 * the flag is nonzero, then isSilent as an int.
 */
package com.jalvaren.obvario.controller.purchase;

import android.os.Parcel;
import android.os.Parcelable;

public final class SuccessCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PurchaseState.Success(parcel.readInt() == 0 ? null : (Product) Product.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PurchaseState.Success[size];
    }
}
