/*
 * Holds one academy scout's data, namely an id, a name, a list of levels, a limit, power,
 * accuracy, income and an AcademyScoutStatus, as a Parcelable with value-based equality. Fields
 * are set once in the constructor and read through getters. equals, hashCode, toString and
 * writeToParcel all visit the fields in declaration order, and ParcelCreator must read them back
 * in the order writeToParcel writes them.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import unnamed.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;
import unnamed.HashHelper;

public final class AcademyScoutModel implements Parcelable {
  public static final Parcelable.Creator<AcademyScoutModel> CREATOR = new ParcelCreator(7);
  public static final int $stable = Assets.$stable;
  private final int id;
  private final String name;
  private final List<Integer> levels;
  private final int limit;
  private final float power;
  private final float accuracy;
  private final Assets income;
  private final AcademyScoutStatus status;

  public final int getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final List getLevels() {
    return this.levels;
  }

  public final int getLimit() {
    return this.limit;
  }

  public final float getPower() {
    return this.power;
  }

  public final float getAccuracy() {
    return this.accuracy;
  }

  public final Assets getIncome() {
    return this.income;
  }

  public final AcademyScoutStatus getStatus() {
    return this.status;
  }

  /**
   * The list reference is stored as given; income and status must be non-null, since writeToParcel
   * calls income.writeToParcel and hashCode calls status.hashCode directly.
   */
  public AcademyScoutModel(int id, String name, List levels, int limit, float power, float accuracy, Assets income, AcademyScoutStatus status) {
    this.id = id;
    this.name = name;
    this.levels = levels;
    this.limit = limit;
    this.power = power;
    this.accuracy = accuracy;
    this.income = income;
    this.status = status;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String toString() {
    StringBuilder builder = HashHelper.startBuilder("AcademyScoutModel(id=", this.id, ", name=", this.name, ", levels=");
    builder.append(this.levels);
    builder.append(", limit=");
    builder.append(this.limit);
    builder.append(", power=");
    HashHelper.appendFloats(builder, this.power, ", accuracy=", this.accuracy, ", income=");
    return builder.append(this.income).append(", status=").append(this.status).append(")").toString();
  }

  @Override
  public final int hashCode() {
    int result = this.id * 31;
    String name = this.name;
    result = (result + (name == null ? 0 : name.hashCode())) * 31;
    List<Integer> levels = this.levels;
    // Fields chain with the multiplier 31 and nulls count as 0; for id 2, null name and levels and
    // limit 3, the value before the float steps is ((2 * 31 * 31 * 31) + 3) * 31 = 1847135.
    result = ((result + (levels != null ? levels.hashCode() : 0)) * 31 + this.limit) * 31;
    result = HashHelper.combineHash(HashHelper.combineFloatHash(HashHelper.combineFloatHash(result, this.power, 31), this.accuracy, 31), 31, this.income);
    return this.status.hashCode() + result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AcademyScoutModel)) {
      return false;
    } else {
      AcademyScoutModel that = (AcademyScoutModel)other;
      if (this.id != that.id) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, that.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.levels, that.levels)) {
        return false;
      } else if (this.limit != that.limit) {
        return false;
      } else if (Float.compare(this.power, that.power) != 0) {
        return false;
      } else if (Float.compare(this.accuracy, that.accuracy) != 0) {
        return false;
      } else if (Intrinsics.areEqual(this.income, that.income)) {
        return Intrinsics.areEqual(this.status, that.status);
      } else {
        return false;
      }
    }
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeString(this.name);
    // A leading 0 marks a missing list
    List<Integer> levels = this.levels;
    if (levels == null) {
      dest.writeInt(0);
    } else {
      // The helper gets marker 1 and the list and returns the iterator for the elements; each
      // element is unboxed with intValue, so a null element throws.
      Iterator iterator = FormatUtils.writeListHeader(dest, 1, levels);
      while (iterator.hasNext()) {
        dest.writeInt(((Number) iterator.next()).intValue());
      }
    }
    dest.writeInt(this.limit);
    dest.writeFloat(this.power);
    dest.writeFloat(this.accuracy);
    this.income.writeToParcel(dest, flags);
    // writeParcelable stores the status class name before its contents, which is what separates
    // IsSearching from ReportIsReady, since both write a single int.
    dest.writeParcelable(this.status, flags);
  }
}
