/*
 * Immutable ClanFacility subtype whose overridden getters expose its own fields under the base
 * type's accessor names, so callers reach level, upkeep, name, image URL, cost, next level and
 * required level through ClanFacility. It also carries an energy-improvement value and writes
 * itself to a Parcel with optional cost, next-level and remaining-days fields. Equality and
 * hashing cover the ten constructor fields; type is not among them.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;
import unnamed.FormatUtils;

/**
 * Campus facility
 */
public final class CampusFacility extends ClanFacility {
  public static final int $stable;
  public static final Parcelable.Creator<CampusFacility> CREATOR;
  private final String cover;
  private final Assets price;
  private final boolean isLocked;
  private final ClanFacility nextLevel;
  private final Assets nextLevelPrice;
  private final Integer remainingDays;
  private final int level;
  private final float energyImprovement;
  private final float progress;
  private final String progressText;
  private int type;

  public CampusFacility(int level, Assets price, boolean isLocked, float energyImprovement,
      String cover, String progressText, float progress, Assets nextLevelPrice,
      ClanFacility nextLevel, Integer remainingDays) {
    super();
    this.level = level;
    this.price = price;
    this.isLocked = isLocked;
    this.energyImprovement = energyImprovement;
    this.cover = cover;
    this.progressText = progressText;
    this.progress = progress;
    this.nextLevelPrice = nextLevelPrice;
    this.nextLevel = nextLevel;
    this.remainingDays = remainingDays;
  }

  @Override
  public int getLevel() {
    return this.level;
  }

  @Override
  public Assets getUpkeep() {
    // getUpkeep returns the price field, while getCost returns nextLevelPrice.
    return this.price;
  }

  @Override
  public boolean isMaxLevel() {
    // isMaxLevel reports the isLocked flag passed to the constructor.
    return this.isLocked;
  }

  public float getEnergyImprovement() {
    return this.energyImprovement;
  }

  @Override
  public String getName() {
    // getName returns the cover field and getImageUrl returns progressText, so callers of those
    // getters receive whatever was passed as cover and progressText.
    return this.cover;
  }

  @Override
  public float getProgress() {
    return this.progress;
  }

  @Override
  public String getImageUrl() {
    return this.progressText;
  }

  @Override
  public Assets getCost() {
    return this.nextLevelPrice;
  }

  @Override
  public ClanFacility getNextLevel() {
    return this.nextLevel;
  }

  @Override
  public Integer getRequiredLevel() {
    // getRequiredLevel returns remainingDays, which may be null.
    return this.remainingDays;
  }

  @Override
  public int getCapacity() {
    return this.type;
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CampusFacility)) return false;
    CampusFacility that = (CampusFacility) other;
    if (this.level != that.level) return false;
    if (!Intrinsics.areEqual(this.price, that.price)) return false;
    if (this.isLocked != that.isLocked) return false;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
    // operator.
    if (Float.compare(this.energyImprovement, that.energyImprovement) != 0) return false;
    if (!Intrinsics.areEqual(this.cover, that.cover)) return false;
    if (!Intrinsics.areEqual(this.progressText, that.progressText)) return false;
    if (Float.compare(this.progress, that.progress) != 0) return false;
    if (!Intrinsics.areEqual(this.nextLevelPrice, that.nextLevelPrice)) return false;
    if (!Intrinsics.areEqual(this.nextLevel, that.nextLevel)) return false;
    if (!Intrinsics.areEqual(this.remainingDays, that.remainingDays)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = HashHelper.combineFloatHash(
        (HashHelper.combineHash(this.level * 31, 31, this.price) + (this.isLocked ? 1231 : 1237)) * 31,
        this.energyImprovement, 31);
    result = HashHelper.combineFloatHash(
        HashHelper.combineHash((result + (this.cover == null ? 0 : this.cover.hashCode())) * 31, 31, this.progressText),
        this.progress, 31);
    // The optional fields add 0 when null, so a facility without nextLevelPrice, nextLevel or
    // remainingDays still hashes.
    result = (result + (this.nextLevelPrice == null ? 0 : this.nextLevelPrice.hashCode())) * 31;
    result = (result + (this.nextLevel == null ? 0 : this.nextLevel.hashCode())) * 31;
    return result + (this.remainingDays == null ? 0 : this.remainingDays.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CampusFacility(level=");
    builder.append(this.level);
    builder.append(", price=");
    builder.append(this.price);
    builder.append(", isLocked=");
    builder.append(this.isLocked);
    builder.append(", energyImprovement=");
    builder.append(this.energyImprovement);
    builder.append(", cover=");
    // The cover and progressText strings are appended by HashHelper.appendStringFields, between
    // the cover= label and the progress= label.
    HashHelper.appendStringFields(builder, this.cover, ", progressText=", this.progressText, ", progress=");
    return builder.append(this.progress).append(", nextLevelPrice=").append(this.nextLevelPrice)
        .append(", nextLevel=").append(this.nextLevel).append(", remainingDays=").append(this.remainingDays)
        .append(")").toString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel order: level, price inline (so it must be non-null), isLocked as 1/0,
    // energyImprovement, cover, progressText, progress, then the three optional fields.
    dest.writeInt(this.level);
    this.price.writeToParcel( dest, flags);
    dest.writeInt(this.isLocked ? 1 : 0);
    dest.writeFloat(this.energyImprovement);
    dest.writeString(this.cover);
    dest.writeString(this.progressText);
    dest.writeFloat(this.progress);
    // nextLevelPrice is optional: a lone 0 means absent, otherwise a 1 is followed by its two
    // ints, so the reader must test the flag first.
    if (this.nextLevelPrice == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      this.nextLevelPrice.writeToParcel( dest, flags);
    }
    // nextLevel is typed as the ClanFacility base, and writeParcelable records the concrete class
    // name and also accepts null.
    dest.writeParcelable(this.nextLevel, flags);
    // remainingDays writes a lone 0 when null; otherwise FormatUtils.writeFlaggedInt receives the
    // parcel, the marker 1 and the value.
    if (this.remainingDays == null) {
      dest.writeInt(0);
    } else {
      FormatUtils.writeFlaggedInt(dest, 1, this.remainingDays);
    }
  }

  static {
    $stable = Assets.$stable;
    CREATOR = new ParcelCreator(27);
  }

}
