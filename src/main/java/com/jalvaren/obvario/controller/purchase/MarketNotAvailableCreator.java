/*
 * Rebuilds a MarketNotAvailable from the single market name its writeToParcel stores, turning it
 * back into a Market with valueOf; no null flag is read.
 */
package com.jalvaren.obvario.controller.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import ir.bravito.billingBazi.Market;

public final class MarketNotAvailableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PurchaseState.MarketNotAvailable(Market.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new PurchaseState.MarketNotAvailable[size];
    }
}
