/*
 * Carries a newspaper image URL and its aspect ratio through Android Parcels.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Newspaper(
    val url: String,
    val aspectRatio: Float,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order, string then float, must match the read order in createFromParcel, or
        // values come back shifted.
        parcel.writeString(url)
        parcel.writeFloat(aspectRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Newspaper> {
        override fun createFromParcel(parcel: Parcel): Newspaper {
            // Reads fields in write order; the non-null assertion throws if the string read back
            // is null.
            return Newspaper(
                parcel.readString()!!,
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Newspaper?> {
            return arrayOfNulls(size)
        }
    }
}
