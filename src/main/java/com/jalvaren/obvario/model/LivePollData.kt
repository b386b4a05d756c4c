/*
 * Holds the server payload of a live poll, with Gson annotations mapping JSON keys onto fields;
 * deeplink is written as "target" and read from either "target" or "deeplink". Parcel writes and
 * reads follow one fixed field order. The nullable options list and correctOptionId each carry a
 * leading presence int, and the list is then written as its size followed by each option's own
 * parcel form.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Internal visibility keeps _options out of other modules; LivePoll.options offers the list with
 * each option's parent poll set.
 */
data class LivePollData(
    val id: Int,
    val title: String,
    val icon: String?,
    @SerializedName("options") internal val _options: List<LivePollOption>?,
    @SerializedName("correct_option_id") val correctOptionId: Int? = null,
    val hasAnswer: Boolean = false,
    val messageOnArrived: String?,
    val messageOnAnswered: String?,
    @SerializedName(value = "target", alternate = ["deeplink"]) val deeplink: String? = null,
    val label: String? = null,
    val description: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LivePollData> {
        /**
         * Reads must stay in the exact order of writeToParcel because the parcel holds no field
         * names; title is read with !! so a null title throws.
         */
        override fun createFromParcel(parcel: Parcel): LivePollData {
            return LivePollData(
                id = parcel.readInt(),
                title = parcel.readString()!!,
                icon = parcel.readString(),
                _options = if (parcel.readInt() == 0) null else {
                    // The size follows the presence flag: flag 1 with size 2 reads two options,
                    // while flag 0 reads nothing more and yields null.
                    val size = parcel.readInt()
                    val list = ArrayList<LivePollOption>(size)
                    repeat(size) { list.add(LivePollOption.CREATOR.createFromParcel(parcel)) }
                    list
                },
                correctOptionId = if (parcel.readInt() != 0) (parcel.readInt()) else null,
                hasAnswer = parcel.readInt() != 0,
                messageOnArrived = parcel.readString(),
                messageOnAnswered = parcel.readString(),
                deeplink = parcel.readString(),
                label = parcel.readString(),
                description = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LivePollData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(icon)
        // presence flag, then size and the options themselves
        val options = _options
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(parcel, flag)
            }
        }
        // Uses the same presence-flag scheme as the options: 4 is written as 1 then 4, and null as
        // a single 0.
        if (correctOptionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(correctOptionId)
        }
        parcel.writeInt(if (hasAnswer) 1 else 0)
        parcel.writeString(messageOnArrived)
        parcel.writeString(messageOnAnswered)
        parcel.writeString(deeplink)
        parcel.writeString(label)
        parcel.writeString(description)
    }

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents() = 0

}
