/*
 * Holds per-team insights and whether the match is over. It is parcelled as a count, then each
 * TeamInsight written by its own writeToParcel, then the flag as an int. createFromParcel must
 * read the values in exactly that order.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

data class Insights(
    val teamInsights: List<TeamInsight>,
    val matchIsOver: Boolean = true
) : Parcelable {

    /**
     * Example: two insights for a finished match write the int 2, the first insight, the second
     * insight, and then the int 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each element written in place
        parcel.writeInt(teamInsights.size)
        for (teamInsight in teamInsights) {
            teamInsight.writeToParcel(parcel, flags)
        }
        // The flag comes after the list, so it can only be read once every element has been
        // consumed.
        parcel.writeInt(if (matchIsOver) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Insights> {
        override fun createFromParcel(parcel: Parcel): Insights {
            // A count of 0 yields an empty list; the loop relies on TeamInsight's creator reading
            // exactly what its writeToParcel wrote.
            val size = parcel.readInt()
            val teamInsights = ArrayList<TeamInsight>(size)
            for (i in 0 until size) {
                teamInsights.add(TeamInsight.CREATOR.createFromParcel(parcel))
            }
            return Insights(
                teamInsights,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Insights?> {
            return arrayOfNulls(size)
        }
    }
}
