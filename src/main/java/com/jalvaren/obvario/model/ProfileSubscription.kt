/*
 * Parcelable wrapper around a nullable subscription type string, written to and read from the
 * parcel as a single string.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileSubscription(val type: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
    }

    class Creator : Parcelable.Creator<ProfileSubscription> {
        override fun createFromParcel(parcel: Parcel): ProfileSubscription {
            // writeString accepts null and readString returns it, so a null type survives the
            // round trip unchanged.
            return ProfileSubscription(parcel.readString())
        }

        override fun newArray(size: Int): Array<ProfileSubscription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileSubscription> = Creator()
    }
}
