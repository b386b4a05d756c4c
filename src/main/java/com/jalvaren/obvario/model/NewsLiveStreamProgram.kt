/*
 * Describes a live-stream program by id and broadcasting flag, and packs both into a Parcel as two
 * ints.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NewsLiveStreamProgram(val id: Int, val isBroadcasting: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The boolean is stored as 1 or 0, since Parcel is written here only through writeInt.
        dest.writeInt(if (isBroadcasting) 1 else 0)
    }

    class Creator : Parcelable.Creator<NewsLiveStreamProgram> {
        override fun createFromParcel(parcel: Parcel): NewsLiveStreamProgram {
            // Reads must follow the write order, id first and then the flag.
            val id = parcel.readInt()
            val isBroadcasting = parcel.readInt() != 0
            return NewsLiveStreamProgram(id, isBroadcasting)
        }

        override fun newArray(size: Int): Array<NewsLiveStreamProgram?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsLiveStreamProgram> = Creator()
    }
}
