/*
 * Holds an optional avatar id and image URL, read by Gson from "id" and "image_url". It is passed
 * through Parcels, with a leading int flag marking whether the id is present.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import unnamed.FormatUtils

@Keep
data class Avatar(
    val id: Int? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the flag 0 and no value, then imageUrl follows in either case.
        if (id == null) parcel.writeInt(0)
        else FormatUtils.writeIntWithFlag(parcel, 1, id)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Avatar> {
        /**
         * Reads the flag first; only a non-zero flag is followed by an id int, so the imageUrl
         * read stays aligned with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Avatar = Avatar(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Avatar?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Avatar> = Creator()
    }
}
