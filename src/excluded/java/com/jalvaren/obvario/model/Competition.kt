/*
 * Holds one competition as Gson parses it from JSON and carries it between Android components
 * through Parcelable. The id and fixture flag also accept an alternate JSON key. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. Booleans travel as 0/1
 * ints, and each nullable object (matches, defaultTab, calendar) is preceded by a presence int.
 * Adding or reordering a field means changing both methods together.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.jalvaren.obvario.controller.competition.history.domain.model.CalendarModel
import com.jalvaren.obvario.model.enums.CompetitionTabType
import com.jalvaren.obvario.model.enums.FollowType

import unnamed.FormatUtils
import com.google.gson.annotations.SerializedName

/**
 * When a key is absent, id falls back to -1, and hasNews, hasFixture and hasOverview fall back to
 * true; the other flags are false and the objects are null.
 */
data class Competition(
    @field:SerializedName(value = "competition_id", alternate = ["id"]) val id: Int = -1,
    @field:SerializedName("has_standing") val hasStanding: Boolean = false,
    @field:SerializedName("has_knockout_stage") val isHasKnockoutStage: Boolean = false,
    @field:SerializedName("has_playoff_stage") val isHasPlayoffStage: Boolean = false,
    @field:SerializedName("live_standings") val isLive: Boolean = false,
    @field:SerializedName("logo") val logo: String? = null,
    @field:SerializedName("has_topscorer") val isHasTopScorer: Boolean = false,
    @field:SerializedName("name_fa") val nameFa: String? = null,
    @field:SerializedName("has_transfer") val hasTransfer: Boolean = false,
    @field:SerializedName("has_news") val hasNews: Boolean = true,
    @field:SerializedName(value = "has_fixture", alternate = ["has_fixtures"]) val hasFixture: Boolean = true,
    @field:SerializedName("has_overview") val hasOverview: Boolean = true,
    @field:SerializedName("name_en") val nameEn: String? = null,
    @field:SerializedName("localized_name") val localizedName: String? = null,
    @field:SerializedName("matches") var matches: List<Match>? = null,
    @field:SerializedName("default_tab") val defaultTab: CompetitionTabType? = null,
    @field:SerializedName("stick_to_top") val isStuckToTop: Boolean = false,
    @field:SerializedName("calendar") @JsonAdapter(CalendarModel.CalendarAdapter::class) val calendar: CalendarModel? = null,
    @field:SerializedName("has_group_stage") val hasGroupStage: Boolean = false
) : Parcelable {

    // Each read consumes the next value in the stream, so a single mismatch with writeToParcel
    // shifts and corrupts every later field.
    constructor(`in`: Parcel) : this(
        id = `in`.readInt(),
        hasStanding = `in`.readInt() != 0,
        isHasKnockoutStage = `in`.readInt() != 0,
        isHasPlayoffStage = `in`.readInt() != 0,
        isLive = `in`.readInt() != 0,
        logo = `in`.readString(),
        isHasTopScorer = `in`.readInt() != 0,
        nameFa = `in`.readString(),
        hasTransfer = `in`.readInt() != 0,
        hasNews = `in`.readInt() != 0,
        hasFixture = `in`.readInt() != 0,
        hasOverview = `in`.readInt() != 0,
        nameEn = `in`.readString(),
        localizedName = `in`.readString(),
        matches = if (`in`.readInt() != 0) {
            // Size-prefixed list of matches
            val size = `in`.readInt()
            // The size prefix is used as the initial capacity.
            val list = ArrayList<Match>(size)
            for (index in 0 until size) {
                // Match.CREATOR must consume exactly what Match.writeToParcel wrote, or the reads
                // of defaultTab and the later fields start in the wrong place.
                list.add(Match.CREATOR.createFromParcel(`in`))
            }
            list
        } else null,
        defaultTab = if (`in`.readInt() != 0) CompetitionTabType.valueOf(`in`.readString()!!) else null,
        isStuckToTop = `in`.readInt() != 0,
        calendar = if (`in`.readInt() != 0) CalendarModel.CREATOR.createFromParcel(`in`) else null,
        hasGroupStage = `in`.readInt() != 0
    )

    // Passes localizedName, nameEn and nameFa to FormatUtils.firstNonEmpty in that order, so the
    // localized name takes priority.
    val name: String?
        get() = FormatUtils.firstNonEmpty(localizedName, nameEn, nameFa)

    // This is the same constant for every instance, whatever its fields hold.
    val followType: FollowType
        get() = FollowType.COMPETITION

    val logoUrl: String?
        get() = logo

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(if (hasStanding) 1 else 0)
        dest.writeInt(if (isHasKnockoutStage) 1 else 0)
        dest.writeInt(if (isHasPlayoffStage) 1 else 0)
        dest.writeInt(if (isLive) 1 else 0)
        dest.writeString(logo)
        dest.writeInt(if (isHasTopScorer) 1 else 0)
        dest.writeString(nameFa)
        dest.writeInt(if (hasTransfer) 1 else 0)
        dest.writeInt(if (hasNews) 1 else 0)
        dest.writeInt(if (hasFixture) 1 else 0)
        dest.writeInt(if (hasOverview) 1 else 0)
        dest.writeString(nameEn)
        dest.writeString(localizedName)
        // Copies the property to a local so it can be smart-cast to non-null. For example, two
        // matches write 1, then 2, then two Match records; null writes only 0.
        val matchList = matches
        if (matchList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(matchList.size)
            for (match in matchList) {
                match.writeToParcel(dest, flags)
            }
        }
        if (defaultTab == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum travels by name and is read back with valueOf, so the name must still match
            // a CompetitionTabType constant when read, or reading throws.
            dest.writeString(defaultTab.name)
        }
        dest.writeInt(if (isStuckToTop) 1 else 0)
        // Same presence-flag scheme as matches; the constructor calls CalendarModel.CREATOR only
        // after a 1.
        if (calendar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            calendar.writeToParcel(dest, flags)
        }
        // This is written last, to match the constructor's final read.
        dest.writeInt(if (hasGroupStage) 1 else 0)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int = 0

    companion object {
        /**
         * Its value differs from id's default of -1.
         */
        const val FAVORITE_COMPETITION_ID = -2

        @JvmField
        val CREATOR: Parcelable.Creator<Competition> = object : Parcelable.Creator<Competition> {
            override fun createFromParcel(`in`: Parcel): Competition =
                Competition(`in`)

            override fun newArray(size: Int): Array<Competition?> =
                arrayOfNulls(size)
        }
    }

}
