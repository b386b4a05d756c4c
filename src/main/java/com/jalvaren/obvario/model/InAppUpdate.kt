/*
 * Describes an available app update with a download URL, the latest version code and name, and a
 * rollout value. createFromParcel reads the four fields in the same order that writeToParcel
 * writes them.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

data class InAppUpdate(
    val apkDownloadUrl: String,
    val lastVersionCode: Int,
    val rollout: Int,
    val lastVersionName: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apkDownloadUrl)
        parcel.writeInt(lastVersionCode)
        parcel.writeInt(rollout)
        parcel.writeString(lastVersionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True when rollout is 100 or more, so 100 gives true and 99 gives false.
     */
    fun isFullRollout() = rollout >= 100

    companion object CREATOR : Parcelable.Creator<InAppUpdate> {
        override fun createFromParcel(parcel: Parcel): InAppUpdate {
            return InAppUpdate(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InAppUpdate?> {
            return arrayOfNulls(size)
        }
    }
}
