/*
 * Represents one entry in a scout report, made of an id, an AcademyPurchasingPlayerStatus, the
 * player, a club name and an optional request id. isPurchasedOrTransferred turns the status into a
 * yes/no answer for callers. equals, hashCode, toString and writeToParcel visit the fields in the
 * same order, and reading back has to follow the order writeToParcel uses.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class AcademyScoutReportItemModel implements Parcelable {
  public static final Parcelable.Creator<AcademyScoutReportItemModel> CREATOR = new ParcelCreator(8);
  public static final int $stable = PlayerModel.$stable;
  private final int id;
  private final AcademyPurchasingPlayerStatus playerStatus;
  private final PlayerModel player;
  private final String clubName;
  private final Integer requestId;

  public final int getId() {
    return this.id;
  }

  public final Integer getRequestId() {
    return this.requestId;
  }

  public final AcademyPurchasingPlayerStatus getPlayerStatus() {
    return this.playerStatus;
  }

  public final PlayerModel getPlayer() {
    return this.player;
  }

  /**
   * True for any Purchased, whatever its price, or for a status equal to Transferred.INSTANCE;
   * because Transferred.equals checks only the class, every Transferred instance counts, and a
   * null status gives false.
   */
  public final boolean isPurchasedOrTransferred() {
    boolean result;
    if (!(this.playerStatus instanceof AcademyPurchasingPlayerStatus.Purchased) && !Intrinsics.areEqual(this.playerStatus, AcademyPurchasingPlayerStatus.Transferred.INSTANCE)) {
      result = false;
    } else {
      result = true;
    }

    return result;
  }

  /**
   * playerStatus and player must be non-null: hashCode calls hashCode on both and writeToParcel
   * writes player with no null marker.
   */
  public AcademyScoutReportItemModel(int id, AcademyPurchasingPlayerStatus playerStatus, PlayerModel player, String clubName, Integer requestId) {
    this.id = id;
    this.playerStatus = playerStatus;
    this.player = player;
    this.clubName = clubName;
    this.requestId = requestId;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String toString() {
    return "AcademyScoutReportItemModel(id=" + this.id + ", playerStatus=" + this.playerStatus + ", player=" + this.player + ", clubName=" + this.clubName + ", requestId=" + this.requestId + ")";
  }

  @Override
  public final int hashCode() {
    int result = this.id * 31;
    result = (this.playerStatus.hashCode() + result) * 31;
    result = (this.player.hashCode() + result) * 31;
    String clubName = this.clubName;
    result = (result + (clubName == null ? 0 : clubName.hashCode())) * 31;
    Integer requestId = this.requestId;
    return result + (requestId != null ? requestId.hashCode() : 0);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AcademyScoutReportItemModel)) {
      return false;
    } else {
      AcademyScoutReportItemModel that = (AcademyScoutReportItemModel)other;
      if (this.id != that.id) {
        return false;
      } else if (!Intrinsics.areEqual(this.playerStatus, that.playerStatus)) {
        return false;
      } else if (!Intrinsics.areEqual(this.player, that.player)) {
        return false;
      } else if (!Intrinsics.areEqual(this.clubName, that.clubName)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.requestId, that.requestId);
      }
    }
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    // The status goes through writeParcelable, which records its class name, since the status
    // variants alone do not identify themselves in the parcel; player is written inline with no
    // class name.
    dest.writeParcelable(this.playerStatus, flags);
    this.player.writeToParcel(dest, flags);
    dest.writeString(this.clubName);
    // A leading 0 marks a missing request id
    Integer requestId = this.requestId;
    if (requestId == null) {
      dest.writeInt(0);
      return;
    }
    FormatUtils.writeMarkedInt(dest, 1, requestId);
  }
}
