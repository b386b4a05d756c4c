/*
 * Models the outcome of a purchase as six Parcelable state classes under one interface, so a state
 * can be passed through a Parcel or Bundle. Progress, PendForDirectPayment and Cancelled carry no
 * data and expose one shared INSTANCE, while Success, Failure and MarketNotAvailable carry fields.
 * Each class writes itself in writeToParcel, and its CREATOR, a separate creator class, reads the
 * same values back in the same order. Any change to a writeToParcel must be matched in that
 * creator, or later reads from the parcel come out shifted.
 */
package com.jalvaren.obvario.controller.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import ir.bravito.billingBazi.Market;

import unnamed.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public interface PurchaseState extends Parcelable {

    /**
     * Field-less state: INSTANCE is the shared value, and PendForDirectPaymentCreator returns it
     * rather than a new object after unparcelling.
     */
    final class PendForDirectPayment implements PurchaseState {
        public static final PendForDirectPayment INSTANCE = new PendForDirectPayment();
        /**
         * Android looks up this public static CREATOR field by name when reading the class from a
         * parcel.
         */
        public static final Parcelable.Creator<PendForDirectPayment> CREATOR = new PendForDirectPaymentCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            // Every PendForDirectPayment equals every other, so an object made with the implicit
            // public constructor still matches INSTANCE.
            if (this == other) {
                return true;
            }
            if (!(other instanceof PendForDirectPayment)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant, which keeps hashCode consistent with equals treating all instances
            // as one value.
            return -389096084;
        }

        @Override
        public final String toString() {
            return "PendForDirectPayment";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // A single placeholder int; PendForDirectPaymentCreator reads and drops exactly one
            // int, so the two must stay in step.
            parcel.writeInt(1);
        }
    }

    /**
     * Represents a loading state of a purchase.
     */
    final class Progress implements PurchaseState {
        /**
         * The creator returns this instance, so a Progress read from a parcel is this same object.
         */
        public static final Progress INSTANCE = new Progress();
        public static final Parcelable.Creator<Progress> CREATOR = new ProgressCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Class membership alone decides equality, because Progress has no fields to compare.
            if (!(other instanceof Progress)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 874894074;
        }

        @Override
        public final String toString() {
            return "Progress";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Paired with the one readInt in ProgressCreator; writing nothing here would make that
            // read consume the next value in the parcel.
            parcel.writeInt(1);
        }
    }

    /**
     * A finished purchase whose product may be null; the product goes into the parcel behind a
     * presence flag.
     */
    final class Success implements PurchaseState {
        public static final Parcelable.Creator<Success> CREATOR = new SuccessCreator();
        public final Product product;
        public final boolean isSilent;

        public Success(Product product, boolean isSilent) {
            this.product = product;
            this.isSilent = isSilent;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            if (!Intrinsics.areEqual(product, success.product)) {
                return false;
            }
            return isSilent == success.isSilent;
        }

        @Override
        public final int hashCode() {
            // Null product counts as 0 and the booleans use Boolean's 1231/1237; for example, a
            // null product with isSilent true hashes to 0 * 31 + 1231 = 1231.
            return (product == null ? 0 : product.hashCode()) * 31 + (isSilent ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "Success(product=" + product + ", isSilent=" + isSilent + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // 0 marks a missing product, 1 a present one
            if (product == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                product.writeToParcel(parcel, flags);
            }
            // SuccessCreator treats any nonzero int as true.
            parcel.writeInt(isSilent ? 1 : 0);
        }
    }

    /**
     * Another field-less state: CancelledCreator returns this INSTANCE, and equals treats every
     * Cancelled as the same value.
     */
    final class Cancelled implements PurchaseState {
        public static final Cancelled INSTANCE = new Cancelled();
        public static final Parcelable.Creator<Cancelled> CREATOR = new CancelledCreator();

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Cancelled)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1497812444;
        }

        @Override
        public final String toString() {
            return "Cancelled";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // CancelledCreator reads and discards this one int.
            parcel.writeInt(1);
        }
    }

    /**
     * Describes a failed purchase. message, product, messageResId, market and purchaseToken may
     * each be null, and the parcel format below handles each of those cases.
     */
    final class Failure implements PurchaseState {
        public static final Parcelable.Creator<Failure> CREATOR = new FailureCreator();
        public final int code;
        public final String message;
        public final Product product;
        public final Integer messageResId;
        public final boolean isSilent;
        public final Market market;
        public final String purchaseToken;
        public final boolean isRetryable;

        public Failure(int code,
                       String message,
                       Product product,
                       Integer messageResId,
                       boolean isSilent,
                       Market market,
                       String purchaseToken,
                       boolean isRetryable) {
            this.code = code;
            this.message = message;
            this.product = product;
            this.messageResId = messageResId;
            this.isSilent = isSilent;
            this.market = market;
            this.purchaseToken = purchaseToken;
            this.isRetryable = isRetryable;
        }

        /**
         * Bits 4, 8 and 0x10 of {@code defaults} reset product, messageResId and isSilent to their defaults.
         */
        public Failure(int code, String message, Product product, Integer messageResId, boolean isSilent, int defaults) {
            // This constructor always leaves market and purchaseToken null and isRetryable false.
            // For example, defaults 0x14 clears product and forces isSilent to false, but keeps
            // messageResId.
            this(code, message, (defaults & 4) != 0 ? null : product, (defaults & 8) != 0 ? null : messageResId,
                    (defaults & 0x10) != 0 ? false : isSilent, null, null, false);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) other;
            // Every one of the eight fields takes part, so two failures differing only in
            // purchaseToken or isRetryable are not equal.
            if (code != failure.code) {
                return false;
            }
            if (!Intrinsics.areEqual(message, failure.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(product, failure.product)) {
                return false;
            }
            if (!Intrinsics.areEqual(messageResId, failure.messageResId)) {
                return false;
            }
            if (isSilent != failure.isSilent) {
                return false;
            }
            if (market != failure.market) {
                return false;
            }
            if (!Intrinsics.areEqual(purchaseToken, failure.purchaseToken)) {
                return false;
            }
            return isRetryable == failure.isRetryable;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order, multiplying by 31 at each step, with null as
            // 0 and booleans as 1231/1237. This keeps the hash consistent with equals, and int
            // overflow just wraps.
            int result = code * 31;
            result = (result + (message == null ? 0 : message.hashCode())) * 31;
            result = (result + (product == null ? 0 : product.hashCode())) * 31;
            result = ((result + (messageResId == null ? 0 : messageResId.hashCode())) * 31 + (isSilent ? 1231 : 1237)) * 31;
            result = (result + (market == null ? 0 : market.hashCode())) * 31;
            return (result + (purchaseToken != null ? purchaseToken.hashCode() : 0)) * 31 + (isRetryable ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return FormatUtils.builderOf("Failure(code=", code, ", message=", message, ", product=").append(product)
                    .append(", messageResId=").append(messageResId).append(", isSilent=").append(isSilent)
                    .append(", market=").append(market).append(", purchaseToken=").append(purchaseToken)
                    .append(", isRetryable=").append(isRetryable).append(")").toString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // FailureCreator reads values in this exact sequence: code, message, product flag and
            // product, messageResId flag and value, isSilent, market flag and name, purchaseToken,
            // isRetryable.
            parcel.writeInt(code);
            // writeString accepts null and readString returns it, so message needs no presence
            // flag.
            parcel.writeString(message);
            // nullable values are preceded by 0 when missing and 1 when present
            if (product == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                product.writeToParcel(parcel, flags);
            }
            if (messageResId == null) {
                parcel.writeInt(0);
            } else {
                // FailureCreator expects a flag of 1 here followed by the int value.
                FormatUtils.writeNullableInt(parcel, 1, messageResId);
            }
            parcel.writeInt(isSilent ? 1 : 0);
            if (market == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // The market is stored by its name and rebuilt in FailureCreator with
                // Market.valueOf.
                parcel.writeString(market.name());
            }
            // purchaseToken, like message, relies on writeString's own null handling rather than
            // an explicit flag.
            parcel.writeString(purchaseToken);
            parcel.writeInt(isRetryable ? 1 : 0);
        }
    }

    /**
     * market must be non-null: hashCode and writeToParcel dereference it, and
     * MarketNotAvailableCreator reads no null flag.
     */
    final class MarketNotAvailable implements PurchaseState {
        public static final Parcelable.Creator<MarketNotAvailable> CREATOR = new MarketNotAvailableCreator();
        public final Market market;

        public MarketNotAvailable(Market market) {
            this.market = market;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MarketNotAvailable)) {
                return false;
            }
            MarketNotAvailable available = (MarketNotAvailable) other;
            return market == available.market;
        }

        @Override
        public final int hashCode() {
            return market.hashCode();
        }

        @Override
        public final String toString() {
            return "MarketNotAvailable(market=" + market + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // The name is the only value written, and the creator passes it to Market.valueOf to
            // get the Market back.
            parcel.writeString(market.name());
        }
    }
}
