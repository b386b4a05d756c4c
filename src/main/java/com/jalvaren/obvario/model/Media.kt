/*
 * Describes a media item whose playable url is picked from four optional sources, depending on its
 * type and a mutable half-rate flag. It is Parcelable, and the hand-written writeToParcel and
 * Creator must keep their fields in the same order.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Media(
    val id: Int,
    @SerializedName("source_url") private val _sourceUrl: String,
    @SerializedName("stream_url") private val _streamUrl: String?,
    @SerializedName("half_rate_source_url") private val _halfRateSourceUrl: String?,
    @SerializedName("half_rate_stream_url") private val _halfRateStreamUrl: String?,
    val thumbnail: String?,
    val caption: String?,
    val type: Int,
    val height: Int,
    val width: Int,
    var useHalfRateTraffic: Boolean,
) : Parcelable {

    // Type 1 always uses the source url; otherwise prefer the stream urls, honouring the half-rate setting
    val url: String
        get() = if (type == 1) {
            // Type 1 ignores every stream and half-rate url, even when those are present.
            _sourceUrl
        } else if (useHalfRateTraffic) {
            // For example, if the half-rate stream url is null and the half-rate source is "a",
            // the result is "a"; if all three optional urls are null, it falls back to the source
            // url.
            _halfRateStreamUrl ?: _halfRateSourceUrl ?: _streamUrl ?: _sourceUrl
        } else {
            // The half-rate urls are never used here, even if the stream url is null.
            _streamUrl ?: _sourceUrl
        }

    val focalVideoId: String
        get() = id.toString()

    val focalVideoUrl: String
        get() = url

    override fun describeContents(): Int = 0

    /**
     * The write order is id, four urls, thumbnail, caption, type, height, width, flag, and
     * createFromParcel reads them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(_sourceUrl)
        dest.writeString(_streamUrl)
        dest.writeString(_halfRateSourceUrl)
        dest.writeString(_halfRateStreamUrl)
        dest.writeString(thumbnail)
        dest.writeString(caption)
        dest.writeInt(type)
        dest.writeInt(height)
        dest.writeInt(width)
        // The flag is written as 1 or 0, because the reader decodes any nonzero value as true.
        dest.writeInt(if (useHalfRateTraffic) 1 else 0)
    }

    class Creator : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            // The second value is read with !!, so a parcel holding a null source url throws here.
            return Media(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = Creator()
    }
}
