/*
 * Rebuilds a Requested player status from a parcel as marker-prefixed assets followed by a
 * marker-prefixed integer.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestedStatusCreator implements Parcelable.Creator<AcademyPurchasingPlayerStatus.Requested> {
   @Override
   public final AcademyPurchasingPlayerStatus.Requested createFromParcel(Parcel parcel) {
      Assets assets;
      if (parcel.readInt() == 0) {
         assets = null;
      } else {
         assets = (Assets) Assets.CREATOR.createFromParcel(parcel);
      }

      Integer value;
      // Zero gives a null Integer; otherwise the next int is the value, so ints 1 then 5 yield 5.
      if (parcel.readInt() == 0) {
         value = null;
      } else {
         value = parcel.readInt();
      }

      return new AcademyPurchasingPlayerStatus.Requested(assets, value);
   }

   @Override
   public final AcademyPurchasingPlayerStatus.Requested[] newArray(int size) {
      return new AcademyPurchasingPlayerStatus.Requested[size];
   }
}
