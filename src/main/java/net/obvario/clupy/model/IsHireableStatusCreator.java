/*
 * Rebuilds the IsHireable scout status from a parcel as the shared INSTANCE and allocates arrays
 * of it.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class IsHireableStatusCreator implements Parcelable.Creator<AcademyScoutStatus.IsHireable> {
   @Override
   public final AcademyScoutStatus.IsHireable createFromParcel(Parcel parcel) {
      // Consumes one int so the read position moves past it.
      parcel.readInt();
      return AcademyScoutStatus.IsHireable.INSTANCE;
   }

   @Override
   public final AcademyScoutStatus.IsHireable[] newArray(int size) {
      return new AcademyScoutStatus.IsHireable[size];
   }
}
