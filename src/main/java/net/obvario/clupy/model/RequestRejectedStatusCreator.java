/*
 * Rebuilds a RequestRejected player status, which carries only optional assets, from a parcel and
 * allocates arrays of it.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestRejectedStatusCreator implements Parcelable.Creator<AcademyPurchasingPlayerStatus.RequestRejected> {
   @Override
   public final AcademyPurchasingPlayerStatus.RequestRejected createFromParcel(Parcel parcel) {
      Assets assets;
      // An int marker precedes the assets: zero yields null, anything else means Assets follow and
      // are read inline.
      if (parcel.readInt() == 0) {
         assets = null;
      } else {
         assets = (Assets) Assets.CREATOR.createFromParcel(parcel);
      }

      return new AcademyPurchasingPlayerStatus.RequestRejected(assets);
   }

   @Override
   public final AcademyPurchasingPlayerStatus.RequestRejected[] newArray(int size) {
      return new AcademyPurchasingPlayerStatus.RequestRejected[size];
   }
}
