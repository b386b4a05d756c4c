/*
 * Holds one match as parsed from JSON by Gson through the @SerializedName keys, and derives
 * display values from the raw fields: score and penalty strings, combined scores, titles and local
 * or UTC times. The private useTimestamp flag is the one piece of state that changes how the two
 * time getters read timestamp. Equality, hashing and toString are written by hand over every
 * constructor property, private ones included. Parcel transport goes through writeToParcel and the
 * nested Creator, which must read values in exactly the order they are written.
 */
package com.jalvaren.obvario.model

import android.os.Parcel
import android.os.Parcelable
import com.jalvaren.obvario.model.enums.FollowType
import java.util.TimeZone
import com.google.gson.annotations.SerializedName

/**
 * Parameter order matters because Creator.createFromParcel builds a Match with positional
 * arguments. Where a default is -1 (penalties, aggregates, attendance, winnerTeamId), -1 means
 * absent; hasPenalty and hasAggregate treat any negative value as absent.
 */
data class Match(
    @SerializedName("match_id")
    val id: Int = 0,
    @SerializedName("home_team")
    private val _homeTeam: Team? = null,
    @SerializedName("away_team")
    private val _awayTeam: Team? = null,
    @SerializedName("home_team_score")
    @JvmField val homeTeamScore: Int = 0,
    @SerializedName("away_team_score")
    @JvmField val awayTeamScore: Int = 0,
    @SerializedName("home_team_pen")
    val homeTeamPen: Int = -1,
    @SerializedName("away_team_pen")
    val awayTeamPen: Int = -1,
    @SerializedName("match_started")
    val isMatchStarted: Boolean = false,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("submit_comment")
    val submitComment: Int = 0,
    @SerializedName("week")
    val week: String? = null,

    @SerializedName("has_event")
    val hasEvent: Boolean = false,
    @SerializedName("has_video")
    var hasVideo: Boolean = false,
    @SerializedName("has_lineup")
    val hasLineup: Boolean = false,
    @SerializedName("is_lineup_finalized")
    val isLineupFinalized: Boolean = true,
    @SerializedName("has_prediction")
    val hasPrediction: Boolean = false,
    @SerializedName("has_head_to_head")
    val hasHeadToHead: Boolean = false,

    @SerializedName("competition")
    @JvmField val competition: Competition? = null,
    @SerializedName("predictable")
    val isPredictable: Boolean = false,
    @SerializedName("match_ended")
    val isMatchEnded: Boolean = false,
    @SerializedName("use_timestamp")
    private var useTimestamp: Boolean = false,
    @SerializedName("date_text")
    val date: String? = null,
    @SerializedName("competition_id")
    val competitionId: Int = 0,
    @SerializedName("has_news")
    val hasNews: Boolean = false,

    @SerializedName("timestamp")
    var timestamp: Long = 0L,
    @SerializedName("has_live")
    var hasLive: Boolean = false,
    @SerializedName("has_playback")
    var hasPlayback: Boolean = false,
    @SerializedName("home_team_agg")
    val homeTeamAggregate: Int = -1,
    @SerializedName("away_team_agg")
    val awayTeamAggregate: Int = -1,

    @SerializedName("short_date_text")
    val shortDateText: String? = null,
    @SerializedName("long_date_text")
    val longDateText: String? = null,
    @SerializedName("stadium")
    val stadium: Stadium? = null,

    @SerializedName("attendance")
    val attendance: Int = -1,
    @SerializedName("channel")
    var channel: StreamChannel? = null,
    @SerializedName("show_stream_logo")
    var showStreamLogo: Boolean = false,

    @SerializedName("winner_team_id")
    @JvmField val winnerTeamId: Int = -1,
    @SerializedName("playback_video")
    val playbackVideo: VideoModel? = null,
    @SerializedName("playback_label")
    var playbackVideoLabel: String? = null,

    @SerializedName("program")
    var tvProgram: MatchLiveStreamProgram? = null,

    @SerializedName("has_statistics")
    @JvmField val hasStats: Boolean = false,

    @SerializedName("group")
    val group: CompetitionGroup? = null

) : Parcelable {


    // checkNotNull throws IllegalStateException when the JSON had no home team, so name, title and
    // titleWithScores also throw in that case.
    val homeTeam: Team
        get() = checkNotNull(_homeTeam)

    // Throws IllegalStateException the same way when _awayTeam is null.
    val awayTeam: Team
        get() = checkNotNull(_awayTeam)


    // True only when both sides are zero or more. For example, home 2 and away -1 gives false, so
    // one missing value hides the aggregate for both teams.
    fun hasAggregate(): Boolean {
        return homeTeamAggregate >= 0 && awayTeamAggregate >= 0
    }


    // Both penalty counts must be zero or more. The two penalty strings use this check, but the
    // IncludePenalty getters test only their own side.
    fun hasPenalty(): Boolean {
        return awayTeamPen >= 0 && homeTeamPen >= 0
    }


    // Started but not ended. A match with isMatchEnded true and isMatchStarted false is not
    // ongoing.
    val isOngoing: Boolean
        get() = isMatchStarted && !isMatchEnded


    // A plain function that returns the same field as the showStreamLogo property.
    fun showStreamLogo(): Boolean {
        return showStreamLogo
    }


    // Exposes the private flag that chooses how localTimestamp and utcTimestamp read timestamp.
    fun useTimestamp(): Boolean {
        return useTimestamp
    }


    // Changes how both time getters convert timestamp. The flag is also part of equals and
    // hashCode, so changing it on a Match already stored in a hashed collection changes its hash.
    fun setUseTimestamp(useTimestamp: Boolean) {
        this.useTimestamp = useTimestamp
    }


    // Gives "(4)" when both penalty values are set and awayTeamPen is 4, and an empty string
    // otherwise, so it can be appended without a null check.
    val awayTeamPenaltyString: String
        get() = if (hasPenalty()) "($awayTeamPen)" else ""


    val homeTeamPenaltyString: String
        get() = if (hasPenalty()) "($homeTeamPen)" else ""


    // A negative score is clamped to 0 before the away penalties are added, and only awayTeamPen
    // is checked. Score -1 with pen 4 gives 4, score 1 with pen 3 gives 4, and score 2 with pen -1
    // gives 2.
    val awayTeamScoreIncludePenalty: Int
        get() {
            var res = awayTeamScore
            if (res < 0)
                res = 0
            if (awayTeamPen >= 0)
                res += awayTeamPen
            return res
        }


    // Empty before the match starts or when the score is negative, so an unplayed 0 shows as blank
    // rather than "0".
    val awayTeamScoreString: String
        get() {
            if (isMatchStarted && awayTeamScore >= 0)
                return Integer.toString(awayTeamScore)
            return ""
        }


    // Mirrors awayTeamScoreIncludePenalty. Score 1 with homeTeamPen 5 gives 6.
    val homeTeamScoreIncludePenalty: Int
        get() {
            var res = homeTeamScore
            if (res < 0)
                res = 0
            if (homeTeamPen >= 0)
                res += homeTeamPen
            return res
        }


    // timestamp is in seconds and becomes milliseconds here. When useTimestamp is true it is
    // treated as UTC, and the default zone offset at that instant is added. For example, timestamp
    // 1000 gives 1,000,000 ms, and a +1h zone gives 4,600,000. When the flag is false the value is
    // returned as is.
    val localTimestamp: Long
        get() {
            var milliSeconds = timestamp * 1000
            if (useTimestamp) {
                val mTimeZone = TimeZone.getDefault()
                milliSeconds += mTimeZone.getOffset(milliSeconds).toLong()
            }
            return milliSeconds
        }


    // Same rule as awayTeamScoreString, applied to homeTeamScore.
    val homeTeamScoreString: String
        get() {
            if (isMatchStarted && homeTeamScore >= 0)
                return Integer.toString(homeTeamScore)
            return ""
        }


    // Fixed values that describe this object as a followable item. logoUrl is always null here.
    val followType: FollowType
        get() = FollowType.MATCH

    val matchId: Int
        get() = id

    val logoUrl: String?
        get() = null

    // Team names joined with no spaces, for example "A-B". title below uses " - " instead.
    val name: String
        get() = "${homeTeam.name}-${awayTeam.name}"

    val title: String
        get() = "${homeTeam.name} - ${awayTeam.name}"


    // Before kick-off both score strings are empty, so the result reads "A  -  B" with doubled
    // spaces. After kick-off it reads "A 2 - 1 B".
    val titleWithScores: String
        get() = "${homeTeam.name} $homeTeamScoreString - $awayTeamScoreString ${awayTeam.name}"

    // The reverse of localTimestamp. When useTimestamp is false the stored seconds are taken as
    // local time, and the zone offset looked up at that value is subtracted. When the flag is true
    // the value is already UTC and is only scaled to milliseconds.
    val utcTimestamp: Long
        get() {
            var milliSeconds = timestamp * 1000
            if (!useTimestamp) {
                val mTimeZone = TimeZone.getDefault()
                milliSeconds -= mTimeZone.getOffset(milliSeconds).toLong()
            }
            return milliSeconds
        }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }


    // Compares every constructor property, including the private team and useTimestamp fields. Any
    // property added later must also be added here and in hashCode.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val match = other as? Match ?: return false

        if (id != match.id) return false
        if (_homeTeam != match._homeTeam) return false
        if (_awayTeam != match._awayTeam) return false
        if (homeTeamScore != match.homeTeamScore) return false
        if (awayTeamScore != match.awayTeamScore) return false
        if (homeTeamPen != match.homeTeamPen) return false
        if (awayTeamPen != match.awayTeamPen) return false
        if (isMatchStarted != match.isMatchStarted) return false
        if (status != match.status) return false
        if (submitComment != match.submitComment) return false
        if (week != match.week) return false
        if (hasEvent != match.hasEvent) return false
        if (hasVideo != match.hasVideo) return false
        if (hasLineup != match.hasLineup) return false
        if (isLineupFinalized != match.isLineupFinalized) return false
        if (hasPrediction != match.hasPrediction) return false
        if (hasHeadToHead != match.hasHeadToHead) return false
        if (competition != match.competition) return false
        if (isPredictable != match.isPredictable) return false
        if (isMatchEnded != match.isMatchEnded) return false
        if (useTimestamp != match.useTimestamp) return false
        if (date != match.date) return false
        if (competitionId != match.competitionId) return false
        if (hasNews != match.hasNews) return false
        if (timestamp != match.timestamp) return false
        if (hasLive != match.hasLive) return false
        if (hasPlayback != match.hasPlayback) return false
        if (homeTeamAggregate != match.homeTeamAggregate) return false
        if (awayTeamAggregate != match.awayTeamAggregate) return false
        if (shortDateText != match.shortDateText) return false
        if (longDateText != match.longDateText) return false
        if (stadium != match.stadium) return false
        if (attendance != match.attendance) return false
        if (channel != match.channel) return false
        if (showStreamLogo != match.showStreamLogo) return false
        if (winnerTeamId != match.winnerTeamId) return false
        if (playbackVideo != match.playbackVideo) return false
        if (playbackVideoLabel != match.playbackVideoLabel) return false
        if (tvProgram != match.tvProgram) return false
        if (hasStats != match.hasStats) return false
        if (group != match.group) return false

        return true
    }


    // Combines the same fields that equals compares, using the 31-multiplier pattern, so equal
    // matches produce equal hashes. Booleans add 1231 or 1237, the values
    // java.lang.Boolean.hashCode uses.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (_homeTeam?.hashCode() ?: 0)
        result = 31 * result + (_awayTeam?.hashCode() ?: 0)
        result = 31 * result + homeTeamScore
        result = 31 * result + awayTeamScore
        result = 31 * result + homeTeamPen
        result = 31 * result + awayTeamPen
        result = 31 * result + if (isMatchStarted) 1231 else 1237
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + submitComment
        result = 31 * result + (week?.hashCode() ?: 0)
        result = 31 * result + if (hasEvent) 1231 else 1237
        result = 31 * result + if (hasVideo) 1231 else 1237
        result = 31 * result + if (hasLineup) 1231 else 1237
        result = 31 * result + if (isLineupFinalized) 1231 else 1237
        result = 31 * result + if (hasPrediction) 1231 else 1237
        result = 31 * result + if (hasHeadToHead) 1231 else 1237
        result = 31 * result + (competition?.hashCode() ?: 0)
        result = 31 * result + if (isPredictable) 1231 else 1237
        result = 31 * result + if (isMatchEnded) 1231 else 1237
        result = 31 * result + if (useTimestamp) 1231 else 1237
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + competitionId
        result = 31 * result + if (hasNews) 1231 else 1237
        // Folds the high 32 bits of the Long into the low 32 bits before truncating, the same
        // result as java.lang.Long.hashCode.
        result = 31 * result + (timestamp xor (timestamp ushr 32)).toInt()
        result = 31 * result + if (hasLive) 1231 else 1237
        result = 31 * result + if (hasPlayback) 1231 else 1237
        result = 31 * result + homeTeamAggregate
        result = 31 * result + awayTeamAggregate
        result = 31 * result + (shortDateText?.hashCode() ?: 0)
        result = 31 * result + (longDateText?.hashCode() ?: 0)
        result = 31 * result + (stadium?.hashCode() ?: 0)
        result = 31 * result + attendance
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + if (showStreamLogo) 1231 else 1237
        result = 31 * result + winnerTeamId
        result = 31 * result + (playbackVideo?.hashCode() ?: 0)
        result = 31 * result + (playbackVideoLabel?.hashCode() ?: 0)
        result = 31 * result + (tvProgram?.hashCode() ?: 0)
        result = 31 * result + if (hasStats) 1231 else 1237
        result = 31 * result + (group?.hashCode() ?: 0)
        return result
    }

    // Prints the private backing fields as well, so output shows null teams instead of throwing as
    // homeTeam and awayTeam would.
    override fun toString(): String {
        return "Match(id=$id, _homeTeam=$_homeTeam, _awayTeam=$_awayTeam, homeTeamScore=$homeTeamScore, awayTeamScore=$awayTeamScore, homeTeamPen=$homeTeamPen, awayTeamPen=$awayTeamPen, isMatchStarted=$isMatchStarted, status=$status, submitComment=$submitComment, week=$week, hasEvent=$hasEvent, hasVideo=$hasVideo, hasLineup=$hasLineup, isLineupFinalized=$isLineupFinalized, hasPrediction=$hasPrediction, hasHeadToHead=$hasHeadToHead, competition=$competition, isPredictable=$isPredictable, isMatchEnded=$isMatchEnded, useTimestamp=$useTimestamp, date=$date, competitionId=$competitionId, hasNews=$hasNews, timestamp=$timestamp, hasLive=$hasLive, hasPlayback=$hasPlayback, homeTeamAggregate=$homeTeamAggregate, awayTeamAggregate=$awayTeamAggregate, shortDateText=$shortDateText, longDateText=$longDateText, stadium=$stadium, attendance=$attendance, channel=$channel, showStreamLogo=$showStreamLogo, winnerTeamId=$winnerTeamId, playbackVideo=$playbackVideo, playbackVideoLabel=$playbackVideoLabel, tvProgram=$tvProgram, hasStats=$hasStats, group=$group)"
    }

    // The write order is a contract with Creator.createFromParcel: every value written here must
    // be read there at the same position and with the same type. Booleans are written as 1 or 0.
    // Parcelables written with writeParcelable carry their own null marker and class name.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeParcelable(this._homeTeam, flags)
        dest.writeParcelable(this._awayTeam, flags)
        dest.writeInt(this.homeTeamScore)
        dest.writeInt(this.awayTeamScore)
        dest.writeInt(this.homeTeamPen)
        dest.writeInt(this.awayTeamPen)
        dest.writeInt(if (this.isMatchStarted) 1 else 0)
        dest.writeString(this.status)
        dest.writeInt(this.submitComment)
        dest.writeString(this.week)
        dest.writeInt(if (this.hasEvent) 1 else 0)
        dest.writeInt(if (this.hasVideo) 1 else 0)
        dest.writeInt(if (this.hasLineup) 1 else 0)
        dest.writeInt(if (this.isLineupFinalized) 1 else 0)
        dest.writeInt(if (this.hasPrediction) 1 else 0)
        dest.writeInt(if (this.hasHeadToHead) 1 else 0)
        // Competition is written inline behind a 0 or 1 presence flag, not with writeParcelable.
        // The reader checks that flag and then calls Competition.CREATOR directly.
        if (this.competition == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.competition.writeToParcel(dest, flags)
        }
        dest.writeInt(if (this.isPredictable) 1 else 0)
        dest.writeInt(if (this.isMatchEnded) 1 else 0)
        dest.writeInt(if (this.useTimestamp) 1 else 0)
        dest.writeString(this.date)
        dest.writeInt(this.competitionId)
        dest.writeInt(if (this.hasNews) 1 else 0)
        dest.writeLong(this.timestamp)
        dest.writeInt(if (this.hasLive) 1 else 0)
        dest.writeInt(if (this.hasPlayback) 1 else 0)
        dest.writeInt(this.homeTeamAggregate)
        dest.writeInt(this.awayTeamAggregate)
        dest.writeString(this.shortDateText)
        dest.writeString(this.longDateText)
        dest.writeParcelable(this.stadium, flags)
        dest.writeInt(this.attendance)
        dest.writeParcelable(this.channel, flags)
        dest.writeInt(if (this.showStreamLogo) 1 else 0)
        dest.writeInt(this.winnerTeamId)
        dest.writeParcelable(this.playbackVideo, flags)
        dest.writeString(this.playbackVideoLabel)
        // tvProgram is a var, so Kotlin cannot smart-cast it after the null check and the !! is
        // needed. The 0 or 1 flag tells the reader whether program data follows.
        if (this.tvProgram == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.tvProgram!!.writeToParcel(dest, flags)
        }
        dest.writeInt(if (this.hasStats) 1 else 0)
        // group gets the same flag-then-inline treatment as competition, and it is the last value
        // in the parcel.
        if (this.group == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.group.writeToParcel(dest, flags)
        }
    }

    // Rebuilds a Match from a parcel produced by writeToParcel. Nested Team, Stadium,
    // StreamChannel and VideoModel values are loaded with Match's class loader.
    class Creator : Parcelable.Creator<Match> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(source: Parcel): Match {
            // Each read is a positional constructor argument, so reordering either the constructor
            // or the reads shifts every later value. Any nonzero int becomes true. For the three
            // flagged fields, a 0 flag yields null without reading any further data for that
            // field.
            return Match(
                source.readInt(),
                source.readParcelable<Team>(Match::class.java.classLoader),
                source.readParcelable<Team>(Match::class.java.classLoader),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt() != 0,
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                if (source.readInt() == 0) null else Competition.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString(),
                source.readInt(),
                source.readInt() != 0,
                source.readLong(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readParcelable<Stadium>(Match::class.java.classLoader),
                source.readInt(),
                source.readParcelable<StreamChannel>(Match::class.java.classLoader),
                source.readInt() != 0,
                source.readInt(),
                source.readParcelable<VideoModel>(Match::class.java.classLoader),
                source.readString(),
                if (source.readInt() == 0) null else MatchLiveStreamProgram.CREATOR.createFromParcel(source),
                source.readInt() != 0,
                if (source.readInt() == 0) null else CompetitionGroup.CREATOR.createFromParcel(source)
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<Match?> {
            return arrayOfNulls(size)
        }
    }

    // Android finds a Parcelable's creator through a static field named CREATOR, so @JvmField is
    // needed to expose it as a real static field rather than a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Match> = Creator()
    }
}
