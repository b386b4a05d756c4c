/*
 * Describes a story that is read from JSON by Gson and passed between Android components as a
 * Parcelable. getVideoUrl picks one of four URL fields based on the type and two transient flags;
 * Gson does not fill those flags, but the parcel does carry them. writeToParcel and Creator must
 * keep the same field order.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Story(
    val id: Int,
    val type: Int,
    val title: String?,
    val sourceUrl: String?,
    val streamUrl: String?,
    val halfRateSourceUrl: String?,
    val halfRateStreamUrl: String?,
    val hasCopyright: Boolean,
    val duration: Int? = null,
    @SerializedName("timestamp") val timestamp: Long,
    @Transient
    var useHalfRateTraffic: Boolean,
    @Transient
    var useSourceUrl: Boolean,
) : Parcelable {

    /**
     * Chooses half or full rate first, then within that rate prefers the source or the stream URL,
     * falling back to the other; it never falls back across rates. Example: with type 1,
     * useHalfRateTraffic true, useSourceUrl false and halfRateStreamUrl null, the result is
     * halfRateSourceUrl.
     */
    fun getVideoUrl(): String? {
        return when {
            // only the video story type (1) has a url
            type != 1 -> null
            this.useHalfRateTraffic -> halfRate
            else -> fullRate
        }
    }

    private val fullRate: String?
        get() = when {
            this.useSourceUrl -> sourceUrl ?: streamUrl
            else -> streamUrl ?: sourceUrl
        }


    private val halfRate: String?
        get() = when {
            this.useSourceUrl -> halfRateSourceUrl ?: halfRateStreamUrl
            else -> halfRateStreamUrl ?: halfRateSourceUrl
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in a fixed order that createFromParcel reads back one by one, so adding or
     * moving a field here needs the same change there, or every later value is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeInt(this.type)
        parcel.writeString(this.title)
        parcel.writeString(this.sourceUrl)
        parcel.writeString(this.streamUrl)
        parcel.writeString(this.halfRateSourceUrl)
        parcel.writeString(this.halfRateStreamUrl)
        parcel.writeInt(if (this.hasCopyright) 1 else 0)
        // A nullable duration goes out as a 0/1 presence flag, followed by the value only when it
        // is present.
        if (this.duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.duration)
        }
        parcel.writeLong(this.timestamp)
        parcel.writeInt(if (this.useHalfRateTraffic) 1 else 0)
        parcel.writeInt(if (this.useSourceUrl) 1 else 0)
    }

    class Creator : Parcelable.Creator<Story> {
        override fun createFromParcel(parcel: Parcel): Story {
            val id = parcel.readInt()
            val type = parcel.readInt()
            val title = parcel.readString()
            val sourceUrl = parcel.readString()
            val streamUrl = parcel.readString()
            val halfRateSourceUrl = parcel.readString()
            val halfRateStreamUrl = parcel.readString()
            val hasCopyright = parcel.readInt() != 0
            var duration: Int? = null
            // Reads the value only when the flag is nonzero, mirroring writeToParcel, so a null
            // duration takes one int slot.
            if (parcel.readInt() != 0) {
                duration = parcel.readInt()
            }
            val jsonReaderTimestamp: Long = parcel.readLong()
            val useHalfRateTraffic: Boolean = parcel.readInt() != 0
            val useSourceUrl: Boolean = parcel.readInt() != 0

            return Story(
                id = id,
                type = type,
                title = title,
                sourceUrl = sourceUrl,
                streamUrl = streamUrl,
                halfRateSourceUrl = halfRateSourceUrl,
                halfRateStreamUrl = halfRateStreamUrl,
                hasCopyright = hasCopyright,
                duration = duration,
                timestamp = jsonReaderTimestamp,
                useHalfRateTraffic = useHalfRateTraffic,
                useSourceUrl = useSourceUrl
            )
        }

        override fun newArray(size: Int): Array<Story?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Story> = Creator()
    }
}
