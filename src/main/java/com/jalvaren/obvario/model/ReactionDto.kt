/*
 * Parcels a reaction code and its count as two ints. createFromParcel reads them in write order,
 * reaction then count.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReactionDto(
    val reaction: Int,
    val count: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(reaction)
        parcel.writeInt(count)
    }

    object Creator : Parcelable.Creator<ReactionDto> {
        override fun createFromParcel(parcel: Parcel): ReactionDto {
            // Kotlin evaluates arguments left to right, so the first readInt fills reaction and
            // the second fills count; swapping the writes would swap the fields.
            return ReactionDto(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReactionDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReactionDto> by Creator
}
