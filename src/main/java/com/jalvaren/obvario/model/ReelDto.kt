/*
 * Describes a reel with a full-rate and a half-rate pair of stream and source URLs, and getUrl
 * picks one for playback. useHalfRateTraffic chooses the pair, and useSourceUrl chooses which
 * member of that pair is tried first, with the other as fallback. Both flags are vars marked
 * @Transient, so their JVM fields are transient. writeToParcel still writes them, and
 * createFromParcel must read every field in the order written.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReelDto(
    val id: Int,
    val caption: String?,
    val coverUrl: String?,
    val streamUrl: String?,
    val sourceUrl: String?,
    val halfRateStreamUrl: String?,
    val halfRateSourceUrl: String?,
    @Transient var useHalfRateTraffic: Boolean,
    val measurementSource: String? = null,
    @Transient var useSourceUrl: Boolean = false
) : Parcelable {

    /**
     * For example, with useSourceUrl false and streamUrl null, this falls back to sourceUrl. It is
     * null only when both URLs are null.
     */
    private val fullRate: String?
        get() = when (useSourceUrl) {
            true -> sourceUrl ?: streamUrl
            false -> streamUrl ?: sourceUrl
        }

    private val halfRate: String?
        get() = when (useSourceUrl) {
            true -> halfRateSourceUrl ?: halfRateStreamUrl
            false -> halfRateStreamUrl ?: halfRateSourceUrl
        }

    /**
     * Returns null when the chosen pair has no URL; it never falls back between the half-rate and
     * full-rate pairs.
     */
    fun getUrl(): String? = when (useHalfRateTraffic) {
        true -> halfRate
        false -> fullRate
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(caption)
        parcel.writeString(coverUrl)
        parcel.writeString(streamUrl)
        parcel.writeString(sourceUrl)
        parcel.writeString(halfRateStreamUrl)
        parcel.writeString(halfRateSourceUrl)
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (useHalfRateTraffic) 1 else 0)
        parcel.writeString(measurementSource)
        parcel.writeInt(if (useSourceUrl) 1 else 0)
    }

    object Creator : Parcelable.Creator<ReelDto> {
        override fun createFromParcel(parcel: Parcel): ReelDto {
            return ReelDto(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReelDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReelDto> by Creator
}
