/*
 * A program id and broadcasting flag cross a Parcel, written by writeToParcel and rebuilt by
 * Creator through CREATOR.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MatchLiveStreamProgram(
    val id: Int,
    val isBroadcasting: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isBroadcasting) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MatchLiveStreamProgram> {
        override fun createFromParcel(parcel: Parcel): MatchLiveStreamProgram {
            // Reads in writeToParcel's order, id then flag; any nonzero int counts as true.
            return MatchLiveStreamProgram(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MatchLiveStreamProgram?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchLiveStreamProgram> = Creator()
    }
}
