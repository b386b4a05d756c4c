/*
 * Holds one insight text and parcels it as a single string.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

data class Insight(val text: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Insight> {
        override fun createFromParcel(parcel: Parcel): Insight {
            // The text property is non-null, so a null from readString throws here.
            return Insight(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Insight?> {
            return arrayOfNulls(size)
        }
    }
}
