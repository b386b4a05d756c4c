/*
 * Restores the NoFinalPrice singleton from a parcel, handing back the shared instance instead of a
 * new object.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoFinalPriceCreator implements Parcelable.Creator<AcademyPurchasingPlayerStatus.NoFinalPrice> {
    public AcademyPurchasingPlayerStatus.NoFinalPrice createFromParcel(Parcel parcel) {
        // One int is read and discarded so the parcel's position moves past what was written for
        // this value.
        parcel.readInt();
        return AcademyPurchasingPlayerStatus.NoFinalPrice.INSTANCE;
    }

    public AcademyPurchasingPlayerStatus.NoFinalPrice[] newArray(int i) {
        return new AcademyPurchasingPlayerStatus.NoFinalPrice[i];
    }
}
