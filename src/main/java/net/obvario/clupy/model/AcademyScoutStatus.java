/*
 * Describes a scout's state as one of three Parcelable variants: a field-less IsHireable
 * singleton, IsSearching with a remaining count, and ReportIsReady with a remaining-to-expire
 * count. Each variant parcels a single int and nothing else, so the concrete class has to travel
 * separately, as AcademyScoutModel does with Parcel.writeParcelable. Equality is by class plus the
 * stored count.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FormatUtils;

public interface AcademyScoutStatus extends Parcelable {
  /**
   * Meant to be used through INSTANCE; equals checks only the class, so any IsHireable equals it,
   * and its hash is a fixed constant to match.
   */
  final class IsHireable implements AcademyScoutStatus {
    public static final AcademyScoutStatus.IsHireable INSTANCE = new AcademyScoutStatus.IsHireable();

    public static final Parcelable.Creator<AcademyScoutStatus.IsHireable> CREATOR = new IsHireableStatusCreator();

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof IsHireable)) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      return 1828638689;
    }

    @Override
    public final String toString() {
      return "IsHireable";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      // Writes the int 1 instead of any state, so every IsHireable has the same parcel form.
      dest.writeInt(1);
    }
  }

  final class IsSearching implements AcademyScoutStatus {
    public static final Parcelable.Creator<AcademyScoutStatus.IsSearching> CREATOR = new IsSearchingStatusCreator();
    private final int remaining;

    public final int getRemaining() {
      return this.remaining;
    }

    public IsSearching(int remaining) {
      this.remaining = remaining;
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final String toString() {
      return FormatUtils.wrapInt(this.remaining, "IsSearching(remaining=", ")");
    }

    @Override
    public final int hashCode() {
      // Integer.hashCode returns the value itself, so IsSearching(5) hashes to 5, the same as
      // ReportIsReady(5); equals still separates the two by class.
      return Integer.hashCode(this.remaining);
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof AcademyScoutStatus.IsSearching)) {
        return false;
      } else {
        AcademyScoutStatus.IsSearching that = (AcademyScoutStatus.IsSearching)other;
        return this.remaining == that.remaining;
      }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      // The count alone is written, in the same one-int layout as ReportIsReady, so only the class
      // name stored by writeParcelable distinguishes them.
      dest.writeInt(this.remaining);
    }
  }

  /**
   * Unlike the Integer remainingToExpire of the purchase statuses, this count is a primitive int,
   * so it is never null and always parcels as a plain int.
   */
  final class ReportIsReady implements AcademyScoutStatus {
    public static final Parcelable.Creator<AcademyScoutStatus.ReportIsReady> CREATOR = new ReportIsReadyStatusCreator();
    private final int remainingToExpire;

    public final int getRemainingToExpire() {
      return this.remainingToExpire;
    }

    public ReportIsReady(int remainingToExpire) {
      this.remainingToExpire = remainingToExpire;
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final String toString() {
      return FormatUtils.wrapInt(this.remainingToExpire, "ReportIsReady(remainingToExpire=", ")");
    }

    @Override
    public final int hashCode() {
      return Integer.hashCode(this.remainingToExpire);
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof AcademyScoutStatus.ReportIsReady)) {
        return false;
      } else {
        AcademyScoutStatus.ReportIsReady that = (AcademyScoutStatus.ReportIsReady)other;
        return this.remainingToExpire == that.remainingToExpire;
      }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.remainingToExpire);
    }
  }
}
