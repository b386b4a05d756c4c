/*
 * Models one live poll shown on a screen, deriving its kind, options, counts and labels from the
 * numeric dataType and the nested LivePollData. The derived getters recompute on every access
 * instead of caching. Parcel support writes the fields in a fixed order and the CREATOR reads them
 * back in that same order, handing the nested data to LivePollData's own parcel methods, so both
 * sides must change together.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.nullIfEmpty

data class LivePoll(
    val id: Int,
    val screenableId: Int,
    val screenableType: String,
    val dataType: Int, // 1 = Question , 2 = Result , 3 = Info , or others
    val data: LivePollData,
    val loginNeeded: Boolean = false,
    val duration: Int, // in seconds
    val userAnswerId: Int? = null,
    val isAlreadySeen: Boolean = false
) : Parcelable {
    /**
     * Only codes 1, 2 and 3 count as supported; any other value falls to the else branches of
     * options and dataTypeString.
     */
    val isSupportedDataType get() = dataType in arrayOf(1, 2, 3)

    val options
        get() = when (dataType) {
            // Question and result polls expose copies of each option with parentPoll set to this
            // poll; a null option list gives an empty list.
            1, 2 -> data._options?.map { it.copy(parentPoll = this) }.orEmpty()
            // An info poll has no real options, so one synthetic option with id -1 is built from
            // the label (empty when null) and the deeplink.
            3 -> listOf(LivePollOption(id = -1, title = data.label.orEmpty(), deeplink = data.deeplink))
            else -> emptyList<LivePollOption>()
        }

    val isInfo get() = dataType == 3
    val isQuestion get() = dataType == 1
    val isResult get() = dataType == 2
    val isResultWithCorrectAnswer get() = isResult && data.hasAnswer
    val isUserAnswered get() = userAnswerId != null
    val isQuestionWhichAlreadySeen get() = isQuestion && isAlreadySeen
    val title get() = data.title
    /**
     * Sums only the non-null answer counts; a null option list makes the result null.
     */
    val totalCount get() = data._options?.mapNotNull { it.answerCount }.nullIfEmpty()?.sum()
    val icon get() = data.icon
    /**
     * Searches the derived options, so for an info poll only a correctOptionId of -1 can match; no
     * match gives null.
     */
    val correctOption get() = options.find { it.id == data.correctOptionId }
    /**
     * Multiplies as Long, so 30 seconds becomes 30000 without Int overflow.
     */
    val durationInMilliSeconds get() = duration * 1000L

    val dataTypeString
        get() = when (dataType) {
            1 -> "question"
            2 -> "result"
            3 -> "info"
            else -> "not_handled"
        }

    companion object CREATOR : Parcelable.Creator<LivePoll> {

        override fun createFromParcel(parcel: Parcel): LivePoll {
            // A null screenableType string in the parcel makes this throw.
            return LivePoll(
                id = parcel.readInt(),
                screenableId = parcel.readInt(),
                screenableType = parcel.readString()!!,
                dataType = parcel.readInt(),
                data = LivePollData.createFromParcel(parcel),
                loginNeeded = parcel.readInt() != 0,
                duration = parcel.readInt(),
                userAnswerId = if (parcel.readInt() != 0) (parcel.readInt()) else null,
                isAlreadySeen = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LivePoll?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Write order must mirror createFromParcel field by field; for example, userAnswerId 7 writes
     * 1 then 7, and null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt(id)
        parcel.writeInt(screenableId)
        parcel.writeString(screenableType)
        parcel.writeInt(dataType)
        data.writeToParcel(parcel, flag)
        parcel.writeInt(if (loginNeeded) 1 else 0)
        parcel.writeInt(duration)
        // presence flag followed by the value
        if (userAnswerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userAnswerId)
        }
        parcel.writeInt(if (isAlreadySeen) 1 else 0)
    }

    override fun describeContents() = 0

}
