/*
 * Rebuilds a Purchased player status from a parcel and allocates arrays of it.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PurchasedStatusCreator implements Parcelable.Creator<AcademyPurchasingPlayerStatus.Purchased> {
   @Override
   public final AcademyPurchasingPlayerStatus.Purchased createFromParcel(Parcel parcel) {
      // A zero marker int gives null assets; any other value means Assets follow and are read
      // inline.
      return new AcademyPurchasingPlayerStatus.Purchased(parcel.readInt() == 0 ? null : (Assets) Assets.CREATOR.createFromParcel(parcel));
   }

   @Override
   public final AcademyPurchasingPlayerStatus.Purchased[] newArray(int size) {
      return new AcademyPurchasingPlayerStatus.Purchased[size];
   }
}
