/*
 * A Parcelable price record with value equality and a hash mixed field by field. equals compares
 * price and tax with Double.compare and Float.compare, so NaN equals NaN and 0.0 differs from
 * -0.0. writeToParcel emits all five fields in declaration order.
 */
package com.jalvaren.obvario.controller.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.HashHelper;
import unnamed.IdParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import unnamed.HashHelper;

public final class ProductInfo implements Parcelable {
    public static final Parcelable.Creator<ProductInfo> CREATOR = new IdParcelCreator(27);
    public final String name;
    public final double price;
    public final String currency;
    public final float tax;
    public final int amount;

    public ProductInfo(
        String name,
        double price,
        String currency,
        float tax,
        int amount
    ) {
        // Only name and currency are null-checked; price, tax and amount are primitives.
        name.getClass();
        currency.getClass();
        this.name = name;
        this.price = price;
        this.currency = currency;
        this.tax = tax;
        this.amount = amount;
    }

    public ProductInfo(
        String name,
        double price
    ) {
        // The short form defaults to USD currency, zero tax and an amount of 1.
        this(name, price, "USD", 0.0f, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductInfo)) {
            return false;
        }
        ProductInfo productInfo = (ProductInfo) other;
        return Intrinsics.areEqual(this.name, productInfo.name) &&
            Double.compare(this.price, productInfo.price) == 0 &&
            Intrinsics.areEqual(this.currency, productInfo.currency) &&
            Float.compare(this.tax, productInfo.tax) == 0 &&
            this.amount == productInfo.amount;
    }

    @Override
    public int hashCode() {
        int hashCode = name.hashCode();
        // Folds the 64 price bits into an int by XORing the high and low halves, as
        // Double.hashCode does.
        long doubleToLongBits = Double.doubleToLongBits(price);
        // amount is added last without a further multiply by 31, while currency and tax are mixed
        // in through HashHelper.
        return Integer.hashCode(amount) +
            HashHelper.hashFloat(HashHelper.combine(((hashCode * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31, 31, currency),
                tax, 31);
    }

    @Override
    public String toString() {
        return "ProductInfo(" + "name=" + name + ", price=" + price + ", currency=" + currency + ", tax=" + tax + ", amount=" + amount + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // The CREATOR must read name, price, currency, tax and amount back in exactly this order.
        parcel.writeString(name);
        parcel.writeDouble(price);
        parcel.writeString(currency);
        parcel.writeFloat(tax);
        parcel.writeInt(amount);
    }
}
