/*
 * Holds four nullable counters read from JSON via Gson names and lets them pass between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so both sides must change together.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.FormatUtils
import com.google.gson.annotations.SerializedName

data class TotalsDto(
    val count: Int?,
    val users: Int?,
    @field:SerializedName("today_count") val todayCount: Int?,
    @field:SerializedName("today_users") val todayUsers: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field writes only a 0 flag, and the reader then reads no value for it, so users =
        // null comes back as null.
        if (count != null) FormatUtils.writeFlaggedInt(parcel, 1, count) else parcel.writeInt(0)
        if (users != null) FormatUtils.writeFlaggedInt(parcel, 1, users) else parcel.writeInt(0)
        if (todayCount != null) FormatUtils.writeFlaggedInt(parcel, 1, todayCount) else parcel.writeInt(0)
        if (todayUsers != null) FormatUtils.writeFlaggedInt(parcel, 1, todayUsers) else parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TotalsDto> {
        override fun createFromParcel(parcel: Parcel): TotalsDto {
            // Each value is preceded by a presence flag (0 means null)
            return TotalsDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TotalsDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TotalsDto> = Creator()
    }
}
