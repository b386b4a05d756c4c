/*
 * One poll option with optional media and its answer count, parceled by hand in a fixed order that
 * createFromParcel mirrors. Poll writes these records inside its own parcel, so any change here
 * also changes Poll's format.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

data class PollOption(
    val id: Int,
    val pollId: Int,
    val title: String,
    val media: Media?,
    val answersCount: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(pollId)
        parcel.writeString(title)
        // Presence flag before media, matched by the readInt check when reading back.
        if (media != null) {
            parcel.writeInt(1)
            media.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        parcel.writeInt(answersCount)
    }

    companion object CREATOR : Parcelable.Creator<PollOption> {
        override fun createFromParcel(parcel: Parcel): PollOption {
            // title is a non-null String when written, so its slot is read back with !!; arguments
            // follow writeToParcel's order.
            return PollOption(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PollOption?> {
            return arrayOfNulls(size)
        }
    }
}
