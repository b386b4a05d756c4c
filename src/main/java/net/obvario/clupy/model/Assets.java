/*
 * Immutable pair of coin and gem counts that other models here use as a price or reward, written
 * to a Parcel as two ints.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AssetsCompanion;
import unnamed.FormatUtils;
import unnamed.ParcelCreator;

public final class Assets implements Parcelable {
  public static final int $stable;
  public static final AssetsCompanion Companion;
  public static final Parcelable.Creator<Assets> CREATOR;
  private final int coins;
  private final int gems;

  public Assets(int coins, int gems) {
    this.coins = coins;
    this.gems = gems;
  }

  /**
   * No coins and no gems (Kotlin callers write Assets()).
   */
  public Assets() {
    this(0, 0);
  }

  // Default-argument form: bit 1 of the mask leaves coins at 0, bit 2 leaves gems at 0.
  public Assets(int coins, int gems, int defaultsMask) {
    // Example: Assets(5, 7, 2) keeps coins 5 and zeroes gems, giving Assets(5, 0); a mask of 3
    // yields Assets(0, 0) whatever values are passed.
    this((defaultsMask & 1) != 0 ? 0 : coins, (defaultsMask & 2) != 0 ? 0 : gems);
  }

  public int getCoins() {
    return this.coins;
  }

  public int getGems() {
    return this.gems;
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Assets)) return false;
    Assets that = (Assets) other;
    if (this.coins != that.coins) return false;
    if (this.gems != that.gems) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // coins 5 and gems 7 hash to 5*31 + 7 = 162.
    int result = this.coins;
    result = result * 31 + this.gems;
    return result;
  }

  @Override
  public String toString() {
    return FormatUtils.formatTwoInts(this.coins, this.gems, "Assets(coins=", ", gems=", ")");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order is coins then gems. Models that embed Assets call this method directly, so these two
    // ints sit inline in their parcels.
    dest.writeInt(this.coins);
    dest.writeInt(this.gems);
  }

  static {
    $stable = 8;
    Companion = new AssetsCompanion();
    CREATOR = new ParcelCreator(21);
  }

}
