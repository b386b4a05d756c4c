/*
 * Rebuilds the Transferred purchasing status from a parcel as its shared INSTANCE and allocates
 * arrays of it.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransferredStatusCreator implements Parcelable.Creator<AcademyPurchasingPlayerStatus.Transferred> {
   @Override
   public final AcademyPurchasingPlayerStatus.Transferred createFromParcel(Parcel parcel) {
      // The int is read only to advance past it; its value is ignored.
      parcel.readInt();
      return AcademyPurchasingPlayerStatus.Transferred.INSTANCE;
   }

   @Override
   public final AcademyPurchasingPlayerStatus.Transferred[] newArray(int size) {
      return new AcademyPurchasingPlayerStatus.Transferred[size];
   }
}
