/*
 * Models where a player purchase stands as seven Parcelable variants of one interface. Two
 * variants have no fields (NoFinalPrice, Transferred). The other five carry an Assets price, and
 * two of them also carry a remaining-time count. Every variant passes itself to
 * AcademyPurchasingPlayerStatusFactory for resolvePrice and resolveRemainingToExpire, so what
 * those return per variant is decided there, and createStatus goes to the same factory. Each
 * variant parcels only its own fields with no type tag, so a reader has to learn the concrete
 * class elsewhere, such as from the class name that Parcel.writeParcelable stores before the
 * contents.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public interface AcademyPurchasingPlayerStatus extends Parcelable {
  /**
   * Holds the factory's INSTANCE, while the static createStatus below calls the factory's static
   * method directly instead of going through this field.
   */
  AcademyPurchasingPlayerStatusFactory Companion = AcademyPurchasingPlayerStatusFactory.INSTANCE;

  /**
   * The status for a numeric status code (Companion.createStatus, as Kotlin callers name it);
   * unknown codes give null.
   */
  static AcademyPurchasingPlayerStatus createStatus(int statusCode, Assets finalPrice, Assets offeredPrice, Integer requestValue) {
    return AcademyPurchasingPlayerStatusFactory.createStatus(statusCode, finalPrice, offeredPrice, requestValue);
  }

  /**
   * Each variant answers by handing itself to AcademyPurchasingPlayerStatusFactory.priceOf, so the
   * result for any variant, new ones included, rests on how the factory treats that class.
   */
  Assets resolvePrice();

  /**
   * Resolved the same way through remainingToExpireOf; the Integer return type lets the factory
   * answer null.
   */
  Integer resolveRemainingToExpire();

  /**
   * Field-less status meant to be used through INSTANCE; further instances can still be built with
   * the default constructor, but they compare equal to it because equals checks only the class.
   */
  final class NoFinalPrice implements AcademyPurchasingPlayerStatus {
    public static final AcademyPurchasingPlayerStatus.NoFinalPrice INSTANCE = new AcademyPurchasingPlayerStatus.NoFinalPrice();

    public static final Parcelable.Creator<AcademyPurchasingPlayerStatus.NoFinalPrice> CREATOR = new NoFinalPriceCreator();

    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof NoFinalPrice)) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      // A fixed hash keeps hashCode consistent with equals, which treats every NoFinalPrice as the
      // same value.
      return 1526448646;
    }

    @Override
    public final String toString() {
      return "NoFinalPrice";
    }

    @Override
    public final Assets resolvePrice() {
      return AcademyPurchasingPlayerStatusFactory.priceOf(this);
    }

    @Override
    public final Integer resolveRemainingToExpire() {
      return AcademyPurchasingPlayerStatusFactory.remainingToExpireOf(this);
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      // Writes the one int 1 and no state, so every NoFinalPrice has the same parcel form.
      dest.writeInt(1);
    }
  }

  /**
   * Status with a required price: hashCode and writeToParcel call methods on price without a null
   * check, so a null price throws NullPointerException there.
   */
  final class FinalPrice implements AcademyPurchasingPlayerStatus {
    public static final Parcelable.Creator<AcademyPurchasingPlayerStatus.FinalPrice> CREATOR = new FinalPriceCreator();
    public static final int $stable = Assets.$stable;
    private final Assets price;

    public FinalPrice(Assets price) {
      this.price = price;
    }

    @Override
    public final Integer resolveRemainingToExpire() {
      return AcademyPurchasingPlayerStatusFactory.remainingToExpireOf(this);
    }

    public final Assets getPrice() {
      return this.price;
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof AcademyPurchasingPlayerStatus.FinalPrice)) {
        return false;
      } else {
        AcademyPurchasingPlayerStatus.FinalPrice that = (AcademyPurchasingPlayerStatus.FinalPrice)other;
        if (!Intrinsics.areEqual(this.price, that.price)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public final int hashCode() {
      return this.price.hashCode();
    }

    @Override
    public final String toString() {
      return "FinalPrice(price=" + this.price + ")";
    }

    @Override
    public final Assets resolvePrice() {
      return AcademyPurchasingPlayerStatusFactory.priceOf(this);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      // The price's own fields are written with no presence marker, unlike the nullable variants,
      // so the reader must expect an Assets immediately.
      this.price.writeToParcel(dest, flags);
    }
  }

  /**
   * Carries a request's price and the remaining time, both nullable; it has the same fields and
   * parcel layout as Requested but never equals a Requested, because equals checks the concrete
   * class.
   */
  final class RequestAccepted implements AcademyPurchasingPlayerStatus {
    public static final Parcelable.Creator<AcademyPurchasingPlayerStatus.RequestAccepted> CREATOR = new RequestAcceptedStatusCreator();
    public static final int $stable = Assets.$stable;
    private final Assets requestedPrice;
    private final Integer remainingToExpire;

    public RequestAccepted(Assets requestedPrice, Integer remainingToExpire) {
      this.requestedPrice = requestedPrice;
      this.remainingToExpire = remainingToExpire;
    }

    @Override
    public final Integer resolveRemainingToExpire() {
      return AcademyPurchasingPlayerStatusFactory.remainingToExpireOf(this);
    }

    public final Integer getRemainingToExpire() {
      return this.remainingToExpire;
    }

    public final Assets getRequestedPrice() {
      return this.requestedPrice;
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof AcademyPurchasingPlayerStatus.RequestAccepted)) {
        return false;
      } else {
        AcademyPurchasingPlayerStatus.RequestAccepted that = (AcademyPurchasingPlayerStatus.RequestAccepted)other;
        if (!Intrinsics.areEqual(this.requestedPrice, that.requestedPrice)) {
          return false;
        } else if (!Intrinsics.areEqual(this.remainingToExpire, that.remainingToExpire)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public final int hashCode() {
      Assets requestedPrice = this.requestedPrice;
      // Nulls count as 0 and the two parts chain with 31; with requestedPrice null and
      // remainingToExpire 5 the result is 0 * 31 + 5 = 5, since Integer.hashCode returns the value
      // itself.
      int result = (requestedPrice == null ? 0 : requestedPrice.hashCode()) * 31;
      Integer remainingToExpire = this.remainingToExpire;
      return result + (remainingToExpire != null ? remainingToExpire.hashCode() : 0);
    }

    @Override
    public final String toString() {
      return "RequestAccepted(requestedPrice=" + this.requestedPrice + ", remainingToExpire=" + this.remainingToExpire + ")";
    }

    @Override
    public final Assets resolvePrice() {
      return AcademyPurchasingPlayerStatusFactory.priceOf(this);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      // A leading 0 marks a missing value, 1 a present one
      Assets requestedPrice = this.requestedPrice;
      if (requestedPrice == null) {
        dest.writeInt(0);
      } else {
        dest.writeInt(1);
        requestedPrice.writeToParcel(dest, flags);
      }
      // The price block is written before the time block; the creator must read them back in this
      // order or each later value shifts.
      Integer remainingToExpire = this.remainingToExpire;
      if (remainingToExpire == null) {
        dest.writeInt(0);
        return;
      }
      // The present case passes marker 1 and the value together to FormatUtils.writeMarkedInt
      // instead of writing them inline.
      FormatUtils.writeMarkedInt(dest, 1, remainingToExpire);
    }
  }

  /**
   * Keeps only the requested price, which may be null; a null price hashes to 0 and parcels as the
   * single int 0.
   */
  final class RequestRejected implements AcademyPurchasingPlayerStatus {
    public static final Parcelable.Creator<AcademyPurchasingPlayerStatus.RequestRejected> CREATOR = new RequestRejectedStatusCreator();
    public static final int $stable = Assets.$stable;
    private final Assets requestedPrice;

    public RequestRejected(Assets requestedPrice) {
      this.requestedPrice = requestedPrice;
    }

    @Override
    public final Integer resolveRemainingToExpire() {
      return AcademyPurchasingPlayerStatusFactory.remainingToExpireOf(this);
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof AcademyPurchasingPlayerStatus.RequestRejected)) {
        return false;
      } else {
        AcademyPurchasingPlayerStatus.RequestRejected that = (AcademyPurchasingPlayerStatus.RequestRejected)other;
        if (!Intrinsics.areEqual(this.requestedPrice, that.requestedPrice)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public final int hashCode() {
      return this.requestedPrice == null ? 0 : this.requestedPrice.hashCode();
    }

    @Override
    public final String toString() {
      return "RequestRejected(requestedPrice=" + this.requestedPrice + ")";
    }

    @Override
    public final Assets resolvePrice() {
      return AcademyPurchasingPlayerStatusFactory.priceOf(this);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      Assets requestedPrice = this.requestedPrice;
      if (requestedPrice == null) {
        dest.writeInt(0);
        return;
      }
      dest.writeInt(1);
      requestedPrice.writeToParcel(dest, flags);
    }
  }

  /**
   * Unlike FinalPrice, this price may be null, since hashCode and writeToParcel both check for it;
   * AcademyScoutReportItemModel.isPurchasedOrTransferred counts every Purchased whatever its
   * price.
   */
  final class Purchased implements AcademyPurchasingPlayerStatus {
    public static final Parcelable.Creator<AcademyPurchasingPlayerStatus.Purchased> CREATOR = new PurchasedStatusCreator();
    public static final int $stable = Assets.$stable;
    private final Assets price;

    public Purchased(Assets price) {
      this.price = price;
    }

    @Override
    public final Integer resolveRemainingToExpire() {
      return AcademyPurchasingPlayerStatusFactory.remainingToExpireOf(this);
    }

    public final Assets getPrice() {
      return this.price;
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof AcademyPurchasingPlayerStatus.Purchased)) {
        return false;
      } else {
        AcademyPurchasingPlayerStatus.Purchased that = (AcademyPurchasingPlayerStatus.Purchased)other;
        if (!Intrinsics.areEqual(this.price, that.price)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public final int hashCode() {
      return this.price == null ? 0 : this.price.hashCode();
    }

    @Override
    public final String toString() {
      return "Purchased(price=" + this.price + ")";
    }

    @Override
    public final Assets resolvePrice() {
      return AcademyPurchasingPlayerStatusFactory.priceOf(this);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      Assets price = this.price;
      if (price == null) {
        dest.writeInt(0);
        return;
      }
      dest.writeInt(1);
      price.writeToParcel(dest, flags);
    }
  }

  /**
   * Same fields, hash formula and parcel layout as RequestAccepted, so their written bytes match
   * for equal field values and only the stored class name tells them apart.
   */
  final class Requested implements AcademyPurchasingPlayerStatus {
    public static final Parcelable.Creator<AcademyPurchasingPlayerStatus.Requested> CREATOR = new RequestedStatusCreator();
    public static final int $stable = Assets.$stable;
    private final Assets requestedPrice;
    private final Integer remainingToExpire;

    public Requested(Assets requestedPrice, Integer remainingToExpire) {
      this.requestedPrice = requestedPrice;
      this.remainingToExpire = remainingToExpire;
    }

    @Override
    public final Integer resolveRemainingToExpire() {
      return AcademyPurchasingPlayerStatusFactory.remainingToExpireOf(this);
    }

    public final Integer getRemainingToExpire() {
      return this.remainingToExpire;
    }

    public final Assets getRequestedPrice() {
      return this.requestedPrice;
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof AcademyPurchasingPlayerStatus.Requested)) {
        return false;
      } else {
        AcademyPurchasingPlayerStatus.Requested that = (AcademyPurchasingPlayerStatus.Requested)other;
        if (!Intrinsics.areEqual(this.requestedPrice, that.requestedPrice)) {
          return false;
        } else if (!Intrinsics.areEqual(this.remainingToExpire, that.remainingToExpire)) {
          return false;
        } else {
          return true;
        }
      }
    }

    @Override
    public final int hashCode() {
      Assets requestedPrice = this.requestedPrice;
      // With a requestedPrice whose hash is 2 and a null remainingToExpire, this gives 2 * 31 + 0
      // = 62.
      int result = (requestedPrice == null ? 0 : requestedPrice.hashCode()) * 31;
      Integer remainingToExpire = this.remainingToExpire;
      return result + (remainingToExpire != null ? remainingToExpire.hashCode() : 0);
    }

    @Override
    public final String toString() {
      return "Requested(requestedPrice=" + this.requestedPrice + ", remainingToExpire=" + this.remainingToExpire + ")";
    }

    @Override
    public final Assets resolvePrice() {
      return AcademyPurchasingPlayerStatusFactory.priceOf(this);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      // A leading 0 marks a missing value, 1 a present one
      Assets requestedPrice = this.requestedPrice;
      if (requestedPrice == null) {
        dest.writeInt(0);
      } else {
        dest.writeInt(1);
        requestedPrice.writeToParcel(dest, flags);
      }
      Integer remainingToExpire = this.remainingToExpire;
      if (remainingToExpire == null) {
        dest.writeInt(0);
        return;
      }
      FormatUtils.writeMarkedInt(dest, 1, remainingToExpire);
    }
  }

  /**
   * Field-less status like NoFinalPrice; isPurchasedOrTransferred compares against INSTANCE with
   * Intrinsics.areEqual, and because equals here checks only the class, any Transferred instance
   * matches.
   */
  final class Transferred implements AcademyPurchasingPlayerStatus {
    public static final AcademyPurchasingPlayerStatus.Transferred INSTANCE = new AcademyPurchasingPlayerStatus.Transferred();

    public static final Parcelable.Creator<AcademyPurchasingPlayerStatus.Transferred> CREATOR = new TransferredStatusCreator();

    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Transferred)) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      // Constant hash, consistent with equals treating all Transferred instances as one value.
      return -282111340;
    }

    @Override
    public final String toString() {
      return "Transferred";
    }

    @Override
    public final Assets resolvePrice() {
      return AcademyPurchasingPlayerStatusFactory.priceOf(this);
    }

    @Override
    public final Integer resolveRemainingToExpire() {
      return AcademyPurchasingPlayerStatusFactory.remainingToExpireOf(this);
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      // Same one-int layout as NoFinalPrice, so the written bytes alone do not say which of the
      // two was parcelled.
      dest.writeInt(1);
    }
  }
}
