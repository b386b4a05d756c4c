/*
 * Poll with optional media, options and the current user's answer, parceled by hand. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in exactly the same order. An int flag comes
 * before each nullable media, option list and answer so the reader knows whether a value follows.
 * Each option is written by PollOption's own parceling, so that format is nested inside this one.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

data class Poll(
    val id: Int,
    val title: String? = null,
    val cover: String?,
    val media: Media? = null,
    val updatedAt: Long = 0L,
    val isExpired: Boolean = false,
    val options: List<PollOption>? = null,
    val currentUserAnswer: Int? = null,
) : Parcelable {
    /**
     * Total votes across all options from summing answersCount, e.g. options with 2 and 5 give 7;
     * a null or empty list gives 0.
     */
    val participants
        get() = options?.sumOf { it.answersCount } ?: 0

    /**
     * True once any answer is recorded for the current user, whatever its value.
     */
    val isParticipate
        get() = currentUserAnswer != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(title)
            writeString(cover)

            // Flag 1 means Media's parceled fields follow; 0 means nothing follows and the reader
            // yields null.
            if (media != null) {
                writeInt(1)
                media.writeToParcel(this, flags)
            } else writeInt(0)

            writeLong(updatedAt)
            writeInt(if (isExpired) 1 else 0)

            // Presence flag, then size, then each option written in place
            if (options != null) {
                writeInt(1)
                writeInt(options.size)
                for (option in options) {
                    option.writeToParcel(this, flags)
                }
            } else {
                writeInt(0)
            }

            // The flag lets a null answer be told apart from any int answer, including 0.
            if (currentUserAnswer != null) {
                writeInt(1)
                writeInt(currentUserAnswer)
            }
            else writeInt(0)
        }
    }

    /**
     * Named CREATOR so the Android Parcelable framework can find it; it reads values in
     * writeToParcel's order.
     */
    companion object CREATOR : Parcelable.Creator<Poll> {
        override fun createFromParcel(parcel: Parcel): Poll {
            return Poll(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    // The size written before the options, e.g. 3 means exactly three PollOption
                    // records are read next.
                    val count = parcel.readInt()
                    val list = ArrayList<PollOption>(count)
                    repeat(count) {
                        list.add(PollOption.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<Poll?> {
            return arrayOfNulls(size)
        }
    }
}
