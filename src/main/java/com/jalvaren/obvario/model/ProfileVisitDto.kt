/*
 * Carries a list of visits and their totals across Android Parcel boundaries, with the parceling
 * written by hand. writeToParcel emits the visit count, then each visit, then the totals.
 * Creator.createFromParcel reads them back in that same order, so the two methods must change
 * together.
 */
package com.jalvaren.obvario.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ProfileVisitDto(
    val visits: List<VisitDto>,
    val totals: TotalsDto
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each visit written directly (no per-item null marker)
        parcel.writeInt(visits.size)
        for (visit in visits) {
            visit.writeToParcel(parcel, flags)
        }
        totals.writeToParcel(parcel, flags)
    }

    object Creator : Parcelable.Creator<ProfileVisitDto> {
        override fun createFromParcel(parcel: Parcel): ProfileVisitDto {
            val size = parcel.readInt()
            // The list is sized from the count read off the parcel; a count of zero gives an empty
            // list and skips the loop.
            val visits = ArrayList<VisitDto>(size)
            for (i in 0 until size) {
                visits.add(parcelableCreator<VisitDto>().createFromParcel(parcel))
            }
            return ProfileVisitDto(
                visits,
                TotalsDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProfileVisitDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up when unparceling, and
     * it just forwards to Creator.
     */
    companion object CREATOR : Parcelable.Creator<ProfileVisitDto> by Creator
}
