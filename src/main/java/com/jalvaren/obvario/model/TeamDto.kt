/*
 * Describes a team as Gson reads it from JSON and lets it travel inside a Parcel. The Parcel
 * constructor reads the eleven fields in the same order writeToParcel writes them, with each
 * Boolean stored as an int: 1 for true, 0 for false.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TeamDto(
        val teamId: Int,
        val country: String?,
        val logo: String?,
        val isNational: Boolean,
        val nameFa: String?,
        val nameEn: String?,
        @SerializedName("localized_name")
        val name: String?,
        val hasTransfer: Boolean,
        val hasStanding: Boolean,
        val isHome: Boolean,
        @SerializedName(value = "new_primary_color", alternate = ["primary_color"])
        val primaryColor: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(teamId)
        parcel.writeString(country)
        parcel.writeString(logo)
        parcel.writeInt(if (isNational) 1 else 0)
        parcel.writeString(nameFa)
        parcel.writeString(nameEn)
        parcel.writeString(name)
        // The three flags after name must stay in this order, since the constructor maps them back
        // by position to hasTransfer, hasStanding and isHome.
        parcel.writeInt(if (hasTransfer) 1 else 0)
        parcel.writeInt(if (hasStanding) 1 else 0)
        parcel.writeInt(if (isHome) 1 else 0)
        parcel.writeString(primaryColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamDto> {
        override fun createFromParcel(parcel: Parcel): TeamDto {
            return TeamDto(parcel)
        }

        override fun newArray(size: Int): Array<TeamDto?> {
            return arrayOfNulls(size)
        }
    }
}
