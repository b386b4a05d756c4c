/*
 * Carries an optional title and icon with a non-null list of story groups, which Gson reads from
 * the "items" key, and writes them all to a Parcel. The list is never null, so unlike FriendsDto
 * no presence flag comes before its count, and createFromParcel reads title, icon, count and
 * groups in that order.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HighlightsDto(
    val title: String? = null,
    val icon: String? = null,
    @SerializedName("items") val storyGroups: List<StoryGroupDto>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null and readString hands it back as null, so the optional title and
        // icon need no extra flag.
        parcel.writeString(title)
        parcel.writeString(icon)
        // size first, then the items without per-item markers
        parcel.writeInt(storyGroups.size)
        for (storyGroup in storyGroups) {
            storyGroup.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HighlightsDto> {
        override fun createFromParcel(parcel: Parcel): HighlightsDto {
            val title = parcel.readString()
            val icon = parcel.readString()
            val size = parcel.readInt()
            val storyGroups = ArrayList<StoryGroupDto>(size)
            for (i in 0 until size) {
                storyGroups.add(StoryGroupDto.CREATOR.createFromParcel(parcel))
            }
            return HighlightsDto(title, icon, storyGroups)
        }

        override fun newArray(size: Int): Array<HighlightsDto?> {
            return arrayOfNulls(size)
        }
    }
}
