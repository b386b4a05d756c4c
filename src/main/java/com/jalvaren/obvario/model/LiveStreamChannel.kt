/*
 * A channel with a single URL, read from JSON under the url key, kept from shrinking by @Keep and
 * parceled as one string.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LiveStreamChannel(
        @SerializedName("url")
        val url: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveStreamChannel> {
            override fun createFromParcel(parcel: Parcel): LiveStreamChannel {
                // The url is non-null, so a null string in the parcel throws here instead of
                // building a channel.
                return LiveStreamChannel(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LiveStreamChannel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }
}
