/*
 * Carries display options for a standings screen and writes them to and rebuilds them from a
 * Parcel by hand. Values are stored positionally, so writeToParcel and createFromParcel must list
 * the fields in the same order.
 */
package com.jalvaren.obvario.model.standing

import android.os.Parcel
import android.os.Parcelable

data class StandingConfig(
    val showTopCompetitionInfo: Boolean = false,
    val showSortTypes: Boolean = false,
    val showRecentFormToggleInHeader: Boolean = false,
    val showRecentFormToggleInSortBar: Boolean = false,
    val stickyHeader: Boolean = false,
    val topContentPadding: Int = 0,
    val bottomContentPadding: Int = 0,
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(if (showTopCompetitionInfo) 1 else 0)
        parcel.writeInt(if (showSortTypes) 1 else 0)
        parcel.writeInt(if (showRecentFormToggleInHeader) 1 else 0)
        parcel.writeInt(if (showRecentFormToggleInSortBar) 1 else 0)
        parcel.writeInt(if (stickyHeader) 1 else 0)
        parcel.writeInt(topContentPadding)
        parcel.writeInt(bottomContentPadding)
    }

    /**
     * Named CREATOR so the Parcelable framework finds it under that name.
     */
    companion object CREATOR : Parcelable.Creator<StandingConfig> {
        /**
         * Any nonzero int reads as true; adding a field means changing this and writeToParcel
         * together.
         */
        override fun createFromParcel(parcel: Parcel): StandingConfig =
            StandingConfig(
                showTopCompetitionInfo = parcel.readInt() != 0,
                showSortTypes = parcel.readInt() != 0,
                showRecentFormToggleInHeader = parcel.readInt() != 0,
                showRecentFormToggleInSortBar = parcel.readInt() != 0,
                stickyHeader = parcel.readInt() != 0,
                topContentPadding = parcel.readInt(),
                bottomContentPadding = parcel.readInt(),
            )

        /**
         * Returns a null-filled array of the given size.
         */
        override fun newArray(size: Int): Array<StandingConfig?> {
            return arrayOfNulls(size)
        }
    }
}
