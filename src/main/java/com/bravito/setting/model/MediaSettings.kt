/*
 * Two media toggles sent through a Parcel, with TV on and movies off by default; enabled is true
 * if either toggle is on.
 */
package com.bravito.setting.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MediaSettings(
    val tvEnabled: Boolean = true,
    val moviesEnabled: Boolean = false
) : Parcelable {

    val enabled: Boolean
        get() = tvEnabled || moviesEnabled

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go out as ints 1 or 0, tvEnabled first, so createFromParcel must read them in
        // the same order.
        parcel.writeInt(if (tvEnabled) 1 else 0)
        parcel.writeInt(if (moviesEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaSettings> {
        /**
         * Any nonzero int reads as true, so a parcel holding 1 then 0 yields tvEnabled true and
         * moviesEnabled false.
         */
        override fun createFromParcel(parcel: Parcel): MediaSettings {
            return MediaSettings(
                tvEnabled = parcel.readInt() != 0,
                moviesEnabled = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MediaSettings?> {
            return arrayOfNulls(size)
        }
    }
}
