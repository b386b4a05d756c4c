/*
 * Immutable Parcelable pairing a PlayerModel with a list of AutoTrainParamsModel entries. Equality
 * and hashing compare the player and the whole list. writeToParcel writes the player inline,
 * followed by the list entries.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;
import unnamed.FormatUtils;

public final class AutoTrainPlayerModel implements Parcelable {
  public static final int $stable;
  public static final Parcelable.Creator<AutoTrainPlayerModel> CREATOR;
  private final List<AutoTrainParamsModel> paramsModel;
  private final PlayerModel playerModel;

  /**
   * The ArrayList is stored as a List without copying, so later changes to the caller's list show
   * through the getter, equals and hashCode.
   */
  public AutoTrainPlayerModel(PlayerModel playerModel, ArrayList<AutoTrainParamsModel> paramsModel) {
    super();
    this.playerModel = playerModel;
    this.paramsModel = paramsModel;
  }

  public PlayerModel getPlayerModel() {
    return this.playerModel;
  }

  public List<AutoTrainParamsModel> getParamsModel() {
    return this.paramsModel;
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AutoTrainPlayerModel)) return false;
    AutoTrainPlayerModel that = (AutoTrainPlayerModel) other;
    if (!Intrinsics.areEqual(this.playerModel, that.playerModel)) return false;
    if (!Intrinsics.areEqual(this.paramsModel, that.paramsModel)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Both fields are dereferenced here, so neither may be null.
    int result = this.playerModel.hashCode();
    result = result * 31 + this.paramsModel.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "AutoTrainPlayerModel(playerModel=" + this.playerModel + ", paramsModel=" + this.paramsModel + ")";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    this.playerModel.writeToParcel( dest, flags);
    // FormatUtils.writeListSize receives the list and the parcel and returns the iterator the loop
    // walks. Each entry is then written inline through its own writeToParcel, with no per-entry
    // class name or null marker.
    Iterator it = FormatUtils.writeListSize(this.paramsModel, dest);
    while (it.hasNext()) {
      AutoTrainParamsModel autoTrainParamsModel = (AutoTrainParamsModel) it.next();
      autoTrainParamsModel.writeToParcel( dest, flags);
    }
  }

  static {
    $stable = PlayerModel.$stable;
    CREATOR = new ParcelCreator(24);
  }

}
