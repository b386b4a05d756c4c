/*
 * Rebuilds a ReportIsReady scout status from a parcel and allocates arrays of it.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReportIsReadyStatusCreator implements Parcelable.Creator<AcademyScoutStatus.ReportIsReady> {
   @Override
   public final AcademyScoutStatus.ReportIsReady createFromParcel(Parcel parcel) {
      // One int is read and passed straight to the constructor.
      return new AcademyScoutStatus.ReportIsReady(parcel.readInt());
   }

   @Override
   public final AcademyScoutStatus.ReportIsReady[] newArray(int size) {
      return new AcademyScoutStatus.ReportIsReady[size];
   }
}
