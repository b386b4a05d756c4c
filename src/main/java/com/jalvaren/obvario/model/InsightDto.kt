/*
 * Carries one insight's text, which Gson reads from the "text" key. It travels between Android
 * components as a Parcelable holding a single nullable string.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its fields intact under code shrinking, so Gson can still match the
 * serialized names.
 */
@Keep
data class InsightDto(
    @SerializedName("text")
    val text: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads back exactly the one string that writeToParcel writes, so both must
     * change together if fields are added.
     */
    companion object CREATOR : Parcelable.Creator<InsightDto> {
        override fun createFromParcel(parcel: Parcel): InsightDto {
            return InsightDto(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InsightDto?> {
            return arrayOfNulls(size)
        }
    }
}
