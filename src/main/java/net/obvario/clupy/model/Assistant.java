/*
 * Immutable Parcelable describing an assistant, including an Assets price, a least valid league, a
 * purchasable flag and an optional health-increase coefficient. Besides value equality over all
 * nine fields, it builds a localized league-requirement message from a Context and a display
 * string for the coefficient.
 */
package net.obvario.clupy.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class Assistant implements Parcelable {
  public static final int $stable;
  public static final Parcelable.Creator<Assistant> CREATOR;
  private final String avatar;
  /**
   * Nullable: it is parceled behind a 0/1 presence flag and contributes 0 to hashCode when absent.
   */
  private final Float healthIncreaseCoefficient;
  private final int id;
  private final int leastValidLeague;
  private final String name;
  private final Assets price;
  private final boolean purchasable;
  private final int remainingDays;
  private final int score;

  public Assistant(String name, int id, int score, String avatar, Assets price, int remainingDays,
      int leastValidLeague, boolean purchasable, Float healthIncreaseCoefficient) {
    super();
    this.name = name;
    this.id = id;
    this.score = score;
    this.avatar = avatar;
    this.price = price;
    this.remainingDays = remainingDays;
    this.leastValidLeague = leastValidLeague;
    this.purchasable = purchasable;
    this.healthIncreaseCoefficient = healthIncreaseCoefficient;
  }

  public String getName() {
    return this.name;
  }

  public int getId() {
    return this.id;
  }

  public int getScore() {
    return this.score;
  }

  public String getAvatar() {
    return this.avatar;
  }

  public Assets getPrice() {
    return this.price;
  }

  public int getRemainingDays() {
    return this.remainingDays;
  }

  public boolean isPurchasable() {
    return this.purchasable;
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Assistant)) return false;
    Assistant that = (Assistant) other;
    if (!Intrinsics.areEqual(this.name, that.name)) return false;
    if (this.id != that.id) return false;
    if (this.score != that.score) return false;
    if (!Intrinsics.areEqual(this.avatar, that.avatar)) return false;
    if (!Intrinsics.areEqual(this.price, that.price)) return false;
    if (this.remainingDays != that.remainingDays) return false;
    if (this.leastValidLeague != that.leastValidLeague) return false;
    if (this.purchasable != that.purchasable) return false;
    if (!Intrinsics.areEqual(this.healthIncreaseCoefficient, that.healthIncreaseCoefficient)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = (((this.name == null ? 0 : this.name.hashCode()) * 31 + this.id) * 31 + this.score) * 31;
    // The boolean contributes 1231 or 1237, as Boolean.hashCode does, and a null coefficient
    // contributes 0 on the next line.
    result = (((HashHelper.combineHash((result + (this.avatar == null ? 0 : this.avatar.hashCode())) * 31, 31, this.price)
        + this.remainingDays) * 31 + this.leastValidLeague) * 31 + (this.purchasable ? 1231 : 1237)) * 31;
    return result + (this.healthIncreaseCoefficient == null ? 0 : this.healthIncreaseCoefficient.hashCode());
  }

  @Override
  public String toString() {
    // toString covers only score and coefficient, so two unequal assistants can print identically.
    return "Assistant(score=" + this.score + ", coefficient=" + this.healthIncreaseCoefficient + ")";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Text about the least league needed for this assistant; league 1 has a message of its own,
   * other leagues are formatted with the league number minus one.
   */
  public String getLeagueRequirementText(Context context) {
    String value;
    if (this.leastValidLeague == 1) {
      String string = context.getString(2132018389);
      value = string;
    } else {
      // With leastValidLeague 4, the formatted message receives 3.
      String string2 = context.getString(2132018125, this.leastValidLeague - 1);
      value = string2;
    }
    return value;
  }

  public String formatHealthIncrease() {
    // Two Unicode directional marks precede the text; a coefficient of 12.5 yields those marks
    // followed by +12.5%.
    return "\u200f\u200e+" + this.healthIncreaseCoefficient + "%";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel order is name, id, score, avatar, price (inline, so it must be non-null),
    // remainingDays, leastValidLeague, purchasable as 1/0, then the optional coefficient.
    dest.writeString(this.name);
    dest.writeInt(this.id);
    dest.writeInt(this.score);
    dest.writeString(this.avatar);
    this.price.writeToParcel( dest, flags);
    dest.writeInt(this.remainingDays);
    dest.writeInt(this.leastValidLeague);
    dest.writeInt(this.purchasable ? 1 : 0);
    // A lone 0 int marks a missing coefficient; otherwise a 1 is followed by the float, so the
    // reader must check the flag before reading a float.
    if (this.healthIncreaseCoefficient == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeFloat(this.healthIncreaseCoefficient.floatValue());
    }
  }

  static {
    $stable = Assets.$stable;
    CREATOR = new ParcelCreator(22);
  }

}
