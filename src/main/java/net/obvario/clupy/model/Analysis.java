/*
 * Parcelable value holding a title, an icon, the home side's percentage and whether the current
 * user is the home side, with value equality and hashing over those four fields.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;
import unnamed.HashHelper;

/**
 * An analysis entry holding the home side's percentage; the away side gets the rest of 100.
 */
public final class Analysis implements Parcelable {
  public static final Parcelable.Creator<Analysis> CREATOR;
  private final int homePercentage;
  private final String icon;
  private final boolean isMeHome;
  private final String title;

  public Analysis(int homePercentage, String title, String icon, boolean isMeHome) {
    super();
    this.homePercentage = homePercentage;
    this.title = title;
    this.icon = icon;
    this.isMeHome = isMeHome;
  }

  public int getHomePercentage() {
    return this.homePercentage;
  }

  public String getTitle() {
    return this.title;
  }

  public String getIcon() {
    return this.icon;
  }

  public boolean isMeHome() {
    return this.isMeHome;
  }

  public int getAwayPercentage() {
    // No clamping is applied: homePercentage 65 gives 35, 100 gives 0, and any input above 100
    // gives a negative value.
    return 100 - this.homePercentage;
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Analysis)) return false;
    Analysis that = (Analysis) other;
    if (!Intrinsics.areEqual(this.title, that.title)) return false;
    if (!Intrinsics.areEqual(this.icon, that.icon)) return false;
    if (this.homePercentage != that.homePercentage) return false;
    if (this.isMeHome != that.isMeHome) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = this.title == null ? 0 : this.title.hashCode();
    result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
    result = result * 31 + this.homePercentage;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    result = result * 31 + (this.isMeHome ? 1231 : 1237);
    return result;
  }

  @Override
  public String toString() {
    // Fields print in title, icon, homePercentage, isMeHome order, which differs from the
    // constructor's parameter order.
    return HashHelper.startBuilderWithStrings("Analysis(title=", this.title, ", icon=", this.icon, ", homePercentage=")
        .append(this.homePercentage).append(", isMeHome=").append(this.isMeHome).append(")").toString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The parcel order is title, icon, homePercentage, isMeHome, not the constructor order, so the
    // reader must map each position back to the right parameter.
    dest.writeString(this.title);
    dest.writeString(this.icon);
    dest.writeInt(this.homePercentage);
    // The boolean travels as an int: 1 for true, 0 for false.
    dest.writeInt(this.isMeHome ? 1 : 0);
  }

  static {
    CREATOR = new ParcelCreator(20);
  }

}
