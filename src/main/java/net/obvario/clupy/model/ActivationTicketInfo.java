/*
 * Immutable Parcelable holding a ticket balance, an icon URL and an info text, with value equality
 * and hashing over all three fields.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreator;
import unnamed.HashHelper;

public final class ActivationTicketInfo implements Parcelable {
  public static final Parcelable.Creator<ActivationTicketInfo> CREATOR;
  private final int balance;
  private final String iconUrl;
  private final String info;

  public ActivationTicketInfo(int balance, String iconUrl, String info) {
    super();
    this.balance = balance;
    this.iconUrl = iconUrl;
    this.info = info;
  }

  public int getBalance() {
    return this.balance;
  }

  public String getIconUrl() {
    return this.iconUrl;
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ActivationTicketInfo)) return false;
    ActivationTicketInfo that = (ActivationTicketInfo) other;
    if (this.balance != that.balance) return false;
    if (!Intrinsics.areEqual(this.iconUrl, that.iconUrl)) return false;
    if (!Intrinsics.areEqual(this.info, that.info)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from balance and folds in each string with the 31 multiplier, using 0 for a null
    // string; balance 2 with both strings null gives 2*31 = 62, then 62*31 = 1922.
    int result = this.balance;
    result = result * 31 + (this.iconUrl == null ? 0 : this.iconUrl.hashCode());
    result = result * 31 + (this.info == null ? 0 : this.info.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return HashHelper.finishBuilder(
        HashHelper.startBuilder("ActivationTicketInfo(balance=", this.balance, ", iconUrl=", this.iconUrl, ", info="),
        this.info, ")");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Written as balance, iconUrl, info; writeString accepts null, so either string may be absent,
    // but the reader must follow this order.
    dest.writeInt(this.balance);
    dest.writeString(this.iconUrl);
    dest.writeString(this.info);
  }

  static {
    CREATOR = new ParcelCreator(18);
  }

}
