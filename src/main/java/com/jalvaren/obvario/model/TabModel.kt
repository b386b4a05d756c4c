/*
 * Holds one tab's id, title and ongoing-match flag as a Parcelable. The flag travels as 1 or 0,
 * and the id is read with !! because writeToParcel writes the non-null id.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

data class TabModel(
        val id: String,
        val title: String?,
        val hasOngoingMatch: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString(), parcel.readInt() != 0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeInt(if (hasOngoingMatch) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TabModel> {
        override fun createFromParcel(parcel: Parcel) = TabModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TabModel>(size)
    }
}
