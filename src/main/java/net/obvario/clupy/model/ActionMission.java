/*
 * Immutable mission record with an id, title, progress against a max, an Assets reward, a
 * MissionStatus and an action route, passed between Android components as a Parcelable. Equality
 * and hashing cover all seven fields. writeToParcel emits the fields in constructor order, so the
 * reading side must consume them in that same sequence.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;

public final class ActionMission implements Parcelable {
  public static final int $stable;
  public static final Parcelable.Creator<ActionMission> CREATOR;
  private final String actionRoute;
  private final Assets assets;
  private final int id;
  private final int max;
  private final int progress;
  private final MissionStatus status;
  private final String title;

  public ActionMission(int id, String title, int progress, int max, Assets assets,
      MissionStatus status, String actionRoute) {
    super();
    this.id = id;
    this.title = title;
    this.progress = progress;
    this.max = max;
    this.assets = assets;
    this.status = status;
    this.actionRoute = actionRoute;
  }

  public int getId() {
    return this.id;
  }

  public String getTitle() {
    return this.title;
  }

  public int getProgress() {
    return this.progress;
  }

  public int getMax() {
    return this.max;
  }

  public Assets getAssets() {
    return this.assets;
  }

  public MissionStatus getStatus() {
    return this.status;
  }

  public String getActionRoute() {
    return this.actionRoute;
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ActionMission)) return false;
    ActionMission that = (ActionMission) other;
    if (this.id != that.id) return false;
    if (!Intrinsics.areEqual(this.title, that.title)) return false;
    if (this.progress != that.progress) return false;
    if (this.max != that.max) return false;
    if (!Intrinsics.areEqual(this.assets, that.assets)) return false;
    if (this.status != that.status) return false;
    if (!Intrinsics.areEqual(this.actionRoute, that.actionRoute)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = HashHelper.combineHash(
        ((HashHelper.combineHash(this.id * 31, 31, this.title) + this.progress) * 31 + this.max) * 31,
        31, this.assets);
    // status is dereferenced without a null check, here and in writeToParcel, so every mission
    // needs a non-null status; a null actionRoute, by contrast, contributes 0.
    result = (this.status.hashCode() + result) * 31;
    return result + (this.actionRoute == null ? 0 : this.actionRoute.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder builder = HashHelper.startBuilder("ActionMission(id=", this.id, ", title=", this.title, ", progress=");
    HashHelper.appendIntFields(builder, this.progress, ", max=", this.max, ", assets=");
    return HashHelper.finishBuilder(builder.append(this.assets).append(", status=").append(this.status)
        .append(", actionRoute="), this.actionRoute, ")");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel fields are positional: id, title, progress, max, the nested assets, status,
    // actionRoute. Reordering them without changing the reader shifts every later field.
    dest.writeInt(this.id);
    dest.writeString(this.title);
    dest.writeInt(this.progress);
    dest.writeInt(this.max);
    // assets goes inline through its own writeToParcel (two ints) rather than writeParcelable, so
    // no class name or null marker precedes it and it must be non-null.
    this.assets.writeToParcel( dest, flags);
    // The enum travels as its name() string, so the reader must map it back using the same
    // constant names.
    dest.writeString(this.status.name());
    dest.writeString(this.actionRoute);
  }

  static {
    // $stable takes its value from Assets.$stable rather than from a literal.
    $stable = Assets.$stable;
    CREATOR = new ParcelCreator(17);
  }

}
