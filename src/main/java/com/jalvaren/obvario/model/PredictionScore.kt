/*
 * Makes a predicted-score entry Parcelable by hand: writeToParcel flattens its seven fields in
 * declaration order, and the Creator exposed as CREATOR rebuilds an instance by reading them back
 * in that same order.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A predicted match score with its share and count of predictions, and whether it is the user's own pick
 */
data class PredictionScore(
    val percentPrediction: Double = 0.0,
    val homeScore: Int = 0,
    val awayScore: Int = 0,
    val count: Int = 0,
    val hasResult: Boolean = false,
    val isCorrect: Boolean = false,
    val isMyPredict: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints, and the field order here is the format that
     * createFromParcel depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(percentPrediction)
            writeInt(homeScore)
            writeInt(awayScore)
            writeInt(count)
            writeInt(if (hasResult) 1 else 0)
            writeInt(if (isCorrect) 1 else 0)
            writeInt(if (isMyPredict) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<PredictionScore> {
        /**
         * Reads fields by position into the constructor, so reordering or adding a field means
         * changing both methods together; any nonzero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel): PredictionScore {
            return PredictionScore(
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<PredictionScore?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PredictionScore> = Creator()
    }
}
