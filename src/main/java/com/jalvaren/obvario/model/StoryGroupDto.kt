/*
 * Carries a story group as Gson reads it from JSON and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order: id, title,
 * thumbnail, strokeColor, lastStoryTimestamp, then the story list. A change to one side must be
 * made on the other.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StoryGroupDto(
        val id: Int,
        val title: String?,
        val thumbnail: String?,
        @SerializedName("color")
        val strokeColor: String?,
        @SerializedName("last_story_timestamp")
        val lastStoryTimestamp: Long,
        @SerializedName("stories")
        val stories: List<Story>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt().let { size ->
                ArrayList<Story>(size).apply { repeat(size) { add(Story.CREATOR.createFromParcel(parcel)) } }
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        parcel.writeString(strokeColor)
        parcel.writeLong(lastStoryTimestamp)
        // Count first, then each story without type information
        parcel.writeInt(stories.size)
        for (story in stories) {
            story.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryGroupDto> {
        override fun createFromParcel(parcel: Parcel): StoryGroupDto {
            return StoryGroupDto(parcel)
        }

        override fun newArray(size: Int): Array<StoryGroupDto?> {
            return arrayOfNulls(size)
        }
    }
}
