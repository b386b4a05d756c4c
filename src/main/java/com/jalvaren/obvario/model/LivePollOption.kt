/*
 * A single answer in a live poll, carrying its vote count and a link back to its parent poll.
 * Derived properties compute its vote share and correctness from that poll, and the whole option,
 * parent included, is passed around as a Parcelable.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

data class LivePollOption(
    val id: Int,
    val title: String,
    val answerCount: Int? = null,
    val parentPoll: LivePoll? = null,
    val deeplink: String? = null
) : Parcelable {
    // Ratio as a percentage with one decimal place; ".0" is dropped
    val percent: String?
        get() = ratio?.let { (it * 1000).toInt() / 10F }?.toString()?.replace(".0", "")

    /**
     * Share of the parent poll's total held by this option, or null without a parent or count; a
     * zero total divides by 1, e.g. 3 answers of 12 gives 0.25.
     */
    val ratio: Float?
        get() {
            val total = parentPoll?.totalCount?.toInt() ?: return null
            val answers = answerCount ?: return null
            return answers / (if (total == 0) 1 else total).toFloat()
        }

    /**
     * Null unless the parent poll has a correct option and its data reports an answer; then true
     * only when this option's id matches it.
     */
    val isCorrectAnswer: Boolean?
        get() {
            val poll = this.parentPoll ?: return null
            val correctOption = poll.correctOption ?: return null
            val isCorrectAnswer = correctOption.id == this.id
            val hasAnswer = poll.data.hasAnswer
            return if (hasAnswer == true) isCorrectAnswer else null
        }

    val isResult: Boolean get() = answerCount != null

    val isUserAnswer: Boolean get() = this.parentPoll?.userAnswerId.let { it != null && it == this.id }

    /**
     * True only for the user's own pick when it is not the correct option; null while correctness
     * is unknown.
     */
    val isWrongAnswer: Boolean?
        get() = isCorrectAnswer?.let { !it && isUserAnswer }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LivePollOption> {
            override fun createFromParcel(source: Parcel) = LivePollOption(
                source.readInt(),
                source.readString()!!,
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() != 0) LivePoll.CREATOR.createFromParcel(source) else null,
                source.readString()
            )

            override fun newArray(size: Int): Array<LivePollOption?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable field is preceded by a 0/1 presence flag, and createFromParcel reads in this
     * same order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        if (answerCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(answerCount)
        }
        if (parentPoll == null) dest.writeInt(0) else {
            dest.writeInt(1)
            parentPoll.writeToParcel(dest, flags)
        }
        dest.writeString(deeplink)
    }
}
