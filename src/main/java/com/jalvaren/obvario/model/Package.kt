/*
 * Describes a purchasable package with its period, prices, discount and expiration, and makes it
 * Parcelable by hand; writeToParcel and createFromParcel must handle the eight fields in the same
 * order, because Parcel reads are positional and one mismatch shifts every later value.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

data class Package(
    val title: String = "",
    val description: String? = null,
    val period: Long = 0,
    val sku: String? = null,
    val realPrice: Float = 0f,
    val discountedPrice: Float = 0f,
    val discountPercent: Float = 0f,
    val expirationTime: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeLong(period)
        parcel.writeString(sku)
        parcel.writeFloat(realPrice)
        parcel.writeFloat(discountedPrice)
        parcel.writeFloat(discountPercent)
        parcel.writeString(expirationTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Package> {
        override fun createFromParcel(parcel: Parcel): Package {
            // title and expirationTime are non-null constructor fields, so their !! reads rely on
            // them having been written as strings; description and sku stay nullable.
            return Package(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Package?> {
            return arrayOfNulls(size)
        }
    }
}
