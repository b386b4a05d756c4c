/*
 * Immutable Parcelable pairing a parameter name with an integer increment, with value equality and
 * hashing over both fields.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class AutoTrainParamsModel implements Parcelable {
  public static final Parcelable.Creator<AutoTrainParamsModel> CREATOR;
  private final int inc;
  private final String param;

  public AutoTrainParamsModel(String param, int inc) {
    super();
    this.param = param;
    this.inc = inc;
  }

  public String getParam() {
    return this.param;
  }

  public int getInc() {
    return this.inc;
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AutoTrainParamsModel)) return false;
    AutoTrainParamsModel that = (AutoTrainParamsModel) other;
    if (!Intrinsics.areEqual(this.param, that.param)) return false;
    if (this.inc != that.inc) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null param hashes as 0; param null with inc 3 gives 0*31 + 3 = 3.
    int result = this.param == null ? 0 : this.param.hashCode();
    result = result * 31 + this.inc;
    return result;
  }

  @Override
  public String toString() {
    // Plain concatenation is used here, so a null param prints as the text null.
    return "AutoTrainParamsModel(param=" + this.param + ", inc=" + this.inc + ")";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written as param then inc; writeString allows a null param. AutoTrainPlayerModel writes each
    // of its list entries through this method.
    dest.writeString(this.param);
    dest.writeInt(this.inc);
  }

  static {
    CREATOR = new ParcelCreator(23);
  }

}
