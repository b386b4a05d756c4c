/*
 * Parcelable pair of an optional id and a name, kept from code shrinking by @Keep. A nullable id
 * is written as a presence flag followed by the value, so null and 0 stay distinct after a round
 * trip.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CompetitionGroup(val id: Int?, val name: String?) : Parcelable {

    /**
     * The flag is read first. If it is 0, id is null and no second int is consumed; id 7 was
     * written as 1 then 7.
     */
    constructor(`in`: Parcel) : this(
        id = if (`in`.readInt() == 0) null else `in`.readInt(),
        name = `in`.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompetitionGroup> =
            object : Parcelable.Creator<CompetitionGroup> {
                override fun createFromParcel(`in`: Parcel): CompetitionGroup =
                    CompetitionGroup(`in`)

                override fun newArray(size: Int): Array<CompetitionGroup?> =
                    arrayOfNulls(size)
            }
    }
}
