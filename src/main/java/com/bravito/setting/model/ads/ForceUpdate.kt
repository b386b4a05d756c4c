/*
 * Describes an available app update and its forced threshold, with prompt text, a changelog,
 * per-market flags and a landing link, and passes between components as a Parcelable. Gson reads
 * the annotated fields under their snake_case JSON names. writeToParcel and createFromParcel must
 * stay in step: both follow constructor order, so adding or reordering a field in only one of them
 * shifts every later read.
 */
package com.bravito.setting.model.ads

import android.os.Parcel
import android.os.Parcelable
import unnamed.getPackageInfo2
import com.google.gson.annotations.SerializedName

/**
 * Update information, including the change list.
 */
data class ForceUpdate(
    val appVersion: Int,
    val forcedVersion: Int,
    val message: String?,
    val title: String?,
    val buttonText: String? = null,
    val intent: String? = null,

    @field:SerializedName("changelist")
    val changeListInHtml: String? = null,

    @field:SerializedName("update_json_url")
    val updateJsonUrl: String? = null,

    @field:SerializedName("markets_direct")
    val marketsDirectUpdateStatus: Map<String, Boolean>?,

    @field:SerializedName("pop_up_install")
    val popUpInstall: Boolean = false,

    @field:SerializedName("web_landing")
    val webLanding: String? = null
) : Parcelable {
    /**
     * The comparison uses >=, so equality counts: forcedVersion 120 with versionCode 120 gives
     * true. getPackageInfo2() is called on every access.
     */
    val isForceUpdate: Boolean get() = forcedVersion >= getPackageInfo2().versionCode
    /**
     * The same test against appVersion: 119 with versionCode 120 gives false.
     */
    val isNormalUpdate: Boolean get() = appVersion >= getPackageInfo2().versionCode

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appVersion)
        parcel.writeInt(forcedVersion)
        parcel.writeString(message)
        parcel.writeString(title)
        parcel.writeString(buttonText)
        parcel.writeString(intent)
        parcel.writeString(changeListInHtml)
        parcel.writeString(updateJsonUrl)
        // Presence flag, then size and key/value pairs
        val marketsDirectUpdateStatus = this.marketsDirectUpdateStatus
        // A leading 0 or 1 lets the reader tell a null map apart from an empty one.
        if (marketsDirectUpdateStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(marketsDirectUpdateStatus.size)
            for ((key, value) in marketsDirectUpdateStatus) {
                parcel.writeString(key)
                parcel.writeInt(if (value) 1 else 0)
            }
        }
        parcel.writeInt(if (popUpInstall) 1 else 0)
        parcel.writeString(webLanding)
    }

    class Creator : Parcelable.Creator<ForceUpdate> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ForceUpdate {
            return ForceUpdate(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the written key order. readString() returns a nullable
                    // type, so the map is built with nullable keys and cast back.
                    val map = LinkedHashMap<String?, Boolean>(size)
                    repeat(size) {
                        map[parcel.readString()] = parcel.readInt() != 0
                    }
                    map as Map<String, Boolean>
                },
                parcel.readInt() != 0,
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ForceUpdate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForceUpdate> = Creator()
    }
}
