/*
 * Carries an action's display text, an optional intent and a browser flag, filled by Gson from
 * "text" or "label" and from "intent" or "deeplink". It is passed through Parcels, written and
 * read back field by field in one fixed order.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Action(
    @SerializedName(alternate = ["label"], value = "text") val text: String,
    @SerializedName(value = "intent", alternate = ["deeplink"]) val intent: String?,
    @SerializedName("open_in_browser") val isOpenInBrowser: Boolean = true
) : Parcelable {

    /**
     * The write order (text, intent, flag as 1 or 0) must match the read order in
     * createFromParcel, or fields get mixed up.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(intent)
        parcel.writeInt(if (isOpenInBrowser) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            // Text is written non-null, so the !! holds for parcels written by writeToParcel.
            return Action(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = Creator()
    }
}
