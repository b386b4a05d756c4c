/*
 * Carries a report reason between Android components as a Parcelable, written and read back field
 * by field in one fixed order.
 */
package com.bravito.setting.model

import android.os.Parcel
import android.os.Parcelable

data class ReportReason(
    val name: String,
    val text: String,
    val type: Int
) : Parcelable {

    /**
     * The order name, text, type must match createFromParcel, since a Parcel is read sequentially.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(text)
        writeInt(type)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ReportReason> {
        /**
         * The !! throws if a null string was read, but writeToParcel only writes the non-null
         * properties.
         */
        override fun createFromParcel(parcel: Parcel) = ReportReason(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<ReportReason?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the name Android looks up when rebuilding
         * Parcelables.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReportReason> = Creator()
    }
}
