/*
 * Rebuilds a RequestAccepted player status from a parcel: optional assets, then an optional
 * integer, each preceded by a presence marker.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestAcceptedStatusCreator implements Parcelable.Creator<AcademyPurchasingPlayerStatus.RequestAccepted> {
   @Override
   public final AcademyPurchasingPlayerStatus.RequestAccepted createFromParcel(Parcel parcel) {
      Assets assets;
      // Marker zero leaves assets null; otherwise Assets' creator reads them inline.
      if (parcel.readInt() == 0) {
         assets = null;
      } else {
         assets = (Assets) Assets.CREATOR.createFromParcel(parcel);
      }

      Integer value;
      // Same scheme for the Integer: zero gives null, else the next int is the value.
      if (parcel.readInt() == 0) {
         value = null;
      } else {
         value = parcel.readInt();
      }

      return new AcademyPurchasingPlayerStatus.RequestAccepted(assets, value);
   }

   @Override
   public final AcademyPurchasingPlayerStatus.RequestAccepted[] newArray(int size) {
      return new AcademyPurchasingPlayerStatus.RequestAccepted[size];
   }
}
