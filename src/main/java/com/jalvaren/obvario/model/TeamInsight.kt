/*
 * Pairs a team with its list of insights for passing through a Parcel. The team is written as a
 * Parcelable with its class recorded. The insights are written as a count followed by each record,
 * and the constructor reads them back through Insight.CREATOR.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

data class TeamInsight(
        val team: Team,
        val insights: List<Insight>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readParcelable<Team>(TeamInsight::class.java.classLoader)!!,
            parcel.readInt().let { size ->
                ArrayList<Insight>(size).apply { repeat(size) { add(Insight.CREATOR.createFromParcel(parcel)) } }
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(team, flags)
        parcel.writeInt(insights.size)
        for (insight in insights) {
            insight.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamInsight> {
        override fun createFromParcel(parcel: Parcel): TeamInsight {
            return TeamInsight(parcel)
        }

        override fun newArray(size: Int): Array<TeamInsight?> {
            return arrayOfNulls(size)
        }
    }
}
