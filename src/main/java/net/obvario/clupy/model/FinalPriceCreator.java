/*
 * Rebuilds a FinalPrice from a parcel by reading one Assets through Assets.CREATOR and wrapping
 * it; newArray supplies the typed array Android's Parcelable machinery asks for.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FinalPriceCreator implements Parcelable.Creator<AcademyPurchasingPlayerStatus.FinalPrice> {
    public AcademyPurchasingPlayerStatus.FinalPrice createFromParcel(Parcel parcel) {
        return new AcademyPurchasingPlayerStatus.FinalPrice(Assets.CREATOR.createFromParcel(parcel));
    }

    public AcademyPurchasingPlayerStatus.FinalPrice[] newArray(int i) {
        return new AcademyPurchasingPlayerStatus.FinalPrice[i];
    }
}
