/*
 * Pairs optional home and away team insights, which Gson reads from the "home" and "away" keys.
 * For parcelling, each side is written as an int marker, followed by that team's data only when it
 * is present, so nulls survive a round trip.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InsightsDto(
    @SerializedName("home")
    val home: TeamInsightDto?,
    @SerializedName("away")
    val away: TeamInsightDto?
) : Parcelable {

    /**
     * Example: a missing home and a present away write 0, then 1, then the away insight's own
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 marker means no data follows for this side; the reader then moves straight to the
        // next marker.
        if (home == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            home.writeToParcel(parcel, flags)
        }
        // Away is always written after home, and createFromParcel relies on that order.
        if (away == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            away.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsightsDto> {
        override fun createFromParcel(parcel: Parcel): InsightsDto {
            return InsightsDto(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    TeamInsightDto.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() != 0) {
                    TeamInsightDto.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<InsightsDto?> {
            return arrayOfNulls(size)
        }
    }
}
