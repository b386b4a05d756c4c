/*
 * Stream URL and player badge text, both optional, read from JSON through Gson field names and
 * passed through Parcels as two strings.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LiveStream(
        @SerializedName("url")
        val url: String?,
        @SerializedName("video_player_badge")
        val badgeText: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveStream> {
            override fun createFromParcel(parcel: Parcel): LiveStream {
                return LiveStream(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<LiveStream?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written in the order createFromParcel reads them, url first and badge second; changing one
     * side alone swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(badgeText)
    }
}
