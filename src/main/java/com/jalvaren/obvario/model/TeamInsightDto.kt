/*
 * Holds a team id and its insight list as read by Gson, and keeps both nullable through a Parcel.
 * Each value is preceded by a presence int, 0 for null and 1 for present, which the constructor
 * checks before reading anything further.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TeamInsightDto(
        @SerializedName("team_id")
        val teamId: Int?,
        @SerializedName("insights")
        val insights: List<InsightDto>?) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readInt().let { size ->
                ArrayList<InsightDto>(size).apply { repeat(size) { add(InsightDto.CREATOR.createFromParcel(parcel)) } }
            } else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (teamId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(teamId)
        }
        if (insights == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(insights.size)
            for (insight in insights) {
                insight.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamInsightDto> {
        override fun createFromParcel(parcel: Parcel): TeamInsightDto {
            return TeamInsightDto(parcel)
        }

        override fun newArray(size: Int): Array<TeamInsightDto?> {
            return arrayOfNulls(size)
        }
    }
}
