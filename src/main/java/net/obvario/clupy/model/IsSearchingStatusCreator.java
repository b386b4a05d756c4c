/*
 * Rebuilds an IsSearching scout status from a parcel and allocates arrays of it.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class IsSearchingStatusCreator implements Parcelable.Creator<AcademyScoutStatus.IsSearching> {
   @Override
   public final AcademyScoutStatus.IsSearching createFromParcel(Parcel parcel) {
      // The single int read here is the status's only parcelled value.
      return new AcademyScoutStatus.IsSearching(parcel.readInt());
   }

   @Override
   public final AcademyScoutStatus.IsSearching[] newArray(int size) {
      return new AcademyScoutStatus.IsSearching[size];
   }
}
