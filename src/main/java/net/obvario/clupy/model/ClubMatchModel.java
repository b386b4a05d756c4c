/*
 * Holds one match between a home and an away club, with optional regular and penalty scores, type,
 * league id, events, stadium, two point lineups, a start time in seconds, and optional analysis
 * and preparation data. hasHomeWin, hasAwayWin and isDraw read only the regular goals, and only
 * for played matches. isStarted and formatStartedAt multiply startedAt by 1000; formatStartedAt
 * builds a Gregorian string or a Persian date from a day number. equals, hashCode, toString and
 * writeToParcel cover all nineteen fields in constructor order, and writeToParcel puts a presence
 * flag before most nullable values.
 */
package net.obvario.clupy.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.Closeables;
import unnamed.FormatUtils;
import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PersianDate;
import unnamed.ParcelCreatorDispatch;

public final class ClubMatchModel implements Parcelable {

    /**
     * Reads matches back from a Parcel and must consume the flags and values in exactly the order
     * writeToParcel produces them.
     */
    public static final Parcelable.Creator<ClubMatchModel> CREATOR = new ParcelCreatorDispatch(5);

    public static final int $stable;

    private final MatchAnalysis analysis;

    private final ClubModel away;

    private final Integer awayGoals;

    /**
     * Nullable, like homePenaltyGoals, and not read by hasHomeWin, hasAwayWin or isDraw, so a
     * result settled on penalties still reports from the regular goals alone.
     */
    private final Integer awayPenaltyGoals;

    /**
     * Each point is written with writeParcelable; unlike the other nullable lists, the lineup gets
     * no presence flag in the parcel.
     */
    private final List<PointF> awayLineup;

    private final boolean hasPenalties;

    private final ClubModel home;

    /**
     * Nullable, like awayGoals. The win checks read null as 0, but isDraw compares the Integer
     * objects themselves.
     */
    private final Integer homeGoals;

    private final Integer homePenaltyGoals;

    private final List<PointF> homeLineup;

    private final int id;

    private final boolean isNextMatch;

    private final int leagueId;

    private final ClubMatchType matchType;

    private final boolean played;

    private final Preparation preparation;

    /**
     * Seconds since the epoch; isStarted and formatStartedAt multiply it by 1000 to get the
     * milliseconds used by Date and System.currentTimeMillis.
     */
    private final long startedAt;

    private final StadiumModel stadium;

    private final List<MatchEventModel> events;

    static {
        // The flags of the nested model types are combined by OR; ClubModel appears twice, once
        // for home and once for away, which leaves the result the same as ORing it once.
        int stable = MatchAnalysis.$stable | StadiumModel.$stable;
        int clubStable = ClubModel.$stable;
        $stable = stable | clubStable | clubStable;
    }

    /**
     * Only home and away are null-checked through getClass(). Every other reference argument may
     * be null and is stored as passed, including the events ArrayList, which is kept as a List.
     */
    public ClubMatchModel(int id, ClubModel home, ClubModel away, Integer homeGoals, Integer awayGoals, Integer homePenaltyGoals, Integer awayPenaltyGoals, boolean played, boolean hasPenalties, ClubMatchType matchType, int leagueId, ArrayList<MatchEventModel> events, StadiumModel stadium, List<PointF> homeLineup, List<PointF> awayLineup, long startedAt, MatchAnalysis analysis, Preparation preparation, boolean isNextMatch) {
        home.getClass();
        away.getClass();
        this.id = id;
        this.home = home;
        this.away = away;
        this.homeGoals = homeGoals;
        this.awayGoals = awayGoals;
        this.homePenaltyGoals = homePenaltyGoals;
        this.awayPenaltyGoals = awayPenaltyGoals;
        this.played = played;
        this.hasPenalties = hasPenalties;
        this.matchType = matchType;
        this.leagueId = leagueId;
        this.events = events;
        this.stadium = stadium;
        this.homeLineup = homeLineup;
        this.awayLineup = awayLineup;
        this.startedAt = startedAt;
        this.analysis = analysis;
        this.preparation = preparation;
        this.isNextMatch = isNextMatch;
    }

    /**
     * Always false for an unplayed match. Otherwise null goals count as 0, so a played match with
     * 2 home goals and null away goals is a home win.
     */
    public final boolean hasHomeWin() {
        if (this.played) {
            Integer homeGoals = this.homeGoals;
            int homeGoalCount = homeGoals != null ? homeGoals.intValue() : 0;
            Integer awayGoals = this.awayGoals;
            if (homeGoalCount > (awayGoals != null ? awayGoals.intValue() : 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True from the start instant until played becomes true: with startedAt 100 it is true from
     * 100000 ms onward, as long as the match is unplayed.
     */
    public final boolean isStarted() {
        return !this.played && System.currentTimeMillis() >= this.startedAt * ((long) 1000);
    }

    public final MatchAnalysis getAnalysis() {
        return this.analysis;
    }

    public final ClubModel getAway() {
        return this.away;
    }

    public final Integer getAwayGoals() {
        return this.awayGoals;
    }

    public final List getAwayLineup() {
        return this.awayLineup;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the nineteen fields in constructor order. Lists are compared through their own
     * equals via Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClubMatchModel)) {
            return false;
        }
        ClubMatchModel clubMatchModel = (ClubMatchModel) obj;
        if (this.id != clubMatchModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.home, clubMatchModel.home)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.away, clubMatchModel.away)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeGoals, clubMatchModel.homeGoals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awayGoals, clubMatchModel.awayGoals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homePenaltyGoals, clubMatchModel.homePenaltyGoals)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awayPenaltyGoals, clubMatchModel.awayPenaltyGoals)) {
            return false;
        }
        if (this.played != clubMatchModel.played) {
            return false;
        }
        if (this.hasPenalties != clubMatchModel.hasPenalties) {
            return false;
        }
        if (this.matchType != clubMatchModel.matchType) {
            return false;
        }
        if (this.leagueId != clubMatchModel.leagueId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.events, clubMatchModel.events)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stadium, clubMatchModel.stadium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeLineup, clubMatchModel.homeLineup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awayLineup, clubMatchModel.awayLineup)) {
            return false;
        }
        if (this.startedAt != clubMatchModel.startedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analysis, clubMatchModel.analysis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preparation, clubMatchModel.preparation)) {
            return false;
        }
        return this.isNextMatch == clubMatchModel.isNextMatch;
    }

    public final List getEvents() {
        return this.events;
    }

    public final ClubModel getHome() {
        return this.home;
    }

    public final Integer getHomeGoals() {
        return this.homeGoals;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: each field's hash, with null as 0, is added and the running sum
        // multiplied by 31. startedAt folds as high XOR low word, booleans add 1231 or 1237, and
        // HashHelper.combineHash folds in the two lineups.
        int idHash = this.id * 31;
        int homeHash = (this.home.hashCode() + idHash) * 31;
        int awayHash = (this.away.hashCode() + homeHash) * 31;
        Integer homeGoals = this.homeGoals;
        int homeGoalsHash = (awayHash + (homeGoals == null ? 0 : homeGoals.hashCode())) * 31;
        Integer awayGoals = this.awayGoals;
        int awayGoalsHash = (homeGoalsHash + (awayGoals == null ? 0 : awayGoals.hashCode())) * 31;
        Integer homePenaltyGoals = this.homePenaltyGoals;
        int homePenaltyHash = (awayGoalsHash + (homePenaltyGoals == null ? 0 : homePenaltyGoals.hashCode())) * 31;
        Integer awayPenaltyGoals = this.awayPenaltyGoals;
        int flagsHash = (((homePenaltyHash + (awayPenaltyGoals == null ? 0 : awayPenaltyGoals.hashCode())) * 31 + (this.played ? 1231 : 1237)) * 31 + (this.hasPenalties ? 1231 : 1237)) * 31;
        ClubMatchType matchType = this.matchType;
        int leagueHash = ((flagsHash + (matchType == null ? 0 : matchType.hashCode())) * 31 + this.leagueId) * 31;
        List<MatchEventModel> events = this.events;
        int eventsHash = (leagueHash + (events == null ? 0 : events.hashCode())) * 31;
        StadiumModel stadium = this.stadium;
        int lineupHash = HashHelper.combineHash(HashHelper.combineHash((eventsHash + (stadium == null ? 0 : stadium.hashCode())) * 31, 31, this.homeLineup), 31, this.awayLineup);
        long startedAt = this.startedAt;
        MatchAnalysis analysis = this.analysis;
        int analysisHash = ((lineupHash + (int) ((startedAt >>> 32) ^ startedAt)) * 31 + (analysis == null ? 0 : analysis.hashCode())) * 31;
        Preparation preparation = this.preparation;
        return ((analysisHash + (preparation != null ? preparation.hashCode() : 0)) * 31) + (this.isNextMatch ? 1231 : 1237);
    }

    public final List getHomeLineup() {
        return this.homeLineup;
    }

    public final int getId() {
        return this.id;
    }

    public final ClubMatchType getMatchType() {
        return this.matchType;
    }

    public final boolean isPlayed() {
        return this.played;
    }

    public final Preparation getPreparation() {
        return this.preparation;
    }

    public final StadiumModel getStadium() {
        return this.stadium;
    }

    /**
     * Same null-as-0 rule as hasHomeWin with the comparison reversed; a played 1–1 match is
     * neither a home nor an away win.
     */
    public final boolean hasAwayWin() {
        if (this.played) {
            Integer homeGoals = this.homeGoals;
            int homeGoalCount = homeGoals != null ? homeGoals.intValue() : 0;
            Integer awayGoals = this.awayGoals;
            if (homeGoalCount < (awayGoals != null ? awayGoals.intValue() : 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Skips the null-as-0 rule: a played match with both goals null is a draw, but null against 0
     * is not, and in that case hasHomeWin and hasAwayWin are false too.
     */
    public final boolean isDraw() {
        return this.played && Intrinsics.areEqual(this.homeGoals, this.awayGoals);
    }

    @Override
    public final String toString() {
        int id = this.id;
        ClubModel home = this.home;
        ClubModel away = this.away;
        Integer homeGoals = this.homeGoals;
        Integer awayGoals = this.awayGoals;
        Integer homePenaltyGoals = this.homePenaltyGoals;
        Integer awayPenaltyGoals = this.awayPenaltyGoals;
        boolean played = this.played;
        boolean hasPenalties = this.hasPenalties;
        ClubMatchType matchType = this.matchType;
        int leagueId = this.leagueId;
        List<MatchEventModel> events = this.events;
        StadiumModel stadium = this.stadium;
        List<PointF> homeLineup = this.homeLineup;
        List<PointF> awayLineup = this.awayLineup;
        long startedAt = this.startedAt;
        MatchAnalysis analysis = this.analysis;
        Preparation preparation = this.preparation;
        boolean isNextMatch = this.isNextMatch;
        StringBuilder sb = new StringBuilder("ClubMatchModel(id=");
        sb.append(id);
        sb.append(", home=");
        sb.append(home);
        sb.append(", away=");
        sb.append(away);
        sb.append(", homeGoals=");
        sb.append(homeGoals);
        sb.append(", awayGoals=");
        HashHelper.appendAll(sb, awayGoals, ", homePenaltyGoals=", homePenaltyGoals, ", awayPenaltyGoals=");
        sb.append(awayPenaltyGoals);
        sb.append(", played=");
        sb.append(played);
        sb.append(", hasPenalties=");
        sb.append(hasPenalties);
        sb.append(", matchType=");
        sb.append(matchType);
        sb.append(", leagueId=");
        sb.append(leagueId);
        sb.append(", events=");
        sb.append(events);
        sb.append(", stadium=");
        sb.append(stadium);
        sb.append(", homeLineup=");
        sb.append(homeLineup);
        sb.append(", awayLineup=");
        sb.append(awayLineup);
        sb.append(", startedAt=");
        sb.append(startedAt);
        sb.append(", analysis=");
        sb.append(analysis);
        sb.append(", preparation=");
        sb.append(preparation);
        sb.append(", isNextMatch=");
        sb.append(isNextMatch);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel throws NullPointerException here, before anything is written.
        parcel.getClass();
        parcel.writeInt(this.id);
        this.home.writeToParcel(parcel, i);
        this.away.writeToParcel(parcel, i);
        Integer homeGoals = this.homeGoals;
        // Each nullable Integer gets a lone 0 when null; otherwise FormatUtils.writeFlagAndInt is
        // given flag 1 and the value, so the reader must check the flag before reading a number.
        if (homeGoals == null) {
            parcel.writeInt(0);
        } else {
            FormatUtils.writeFlagAndInt(parcel, 1, homeGoals);
        }
        Integer awayGoals = this.awayGoals;
        if (awayGoals == null) {
            parcel.writeInt(0);
        } else {
            FormatUtils.writeFlagAndInt(parcel, 1, awayGoals);
        }
        Integer homePenaltyGoals = this.homePenaltyGoals;
        if (homePenaltyGoals == null) {
            parcel.writeInt(0);
        } else {
            FormatUtils.writeFlagAndInt(parcel, 1, homePenaltyGoals);
        }
        Integer awayPenaltyGoals = this.awayPenaltyGoals;
        if (awayPenaltyGoals == null) {
            parcel.writeInt(0);
        } else {
            FormatUtils.writeFlagAndInt(parcel, 1, awayPenaltyGoals);
        }
        parcel.writeInt(this.played ? 1 : 0);
        parcel.writeInt(this.hasPenalties ? 1 : 0);
        ClubMatchType matchType = this.matchType;
        // Written as flag 1 followed by the constant name, or as a single 0 when matchType is
        // null.
        if (matchType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(matchType.name());
        }
        parcel.writeInt(this.leagueId);
        List<MatchEventModel> events = this.events;
        if (events == null) {
            parcel.writeInt(0);
        } else {
            // The helper receives flag 1 and the list and returns the iterator used to write each
            // event in list order.
            Iterator eventIterator = FormatUtils.writeFlagAndSize(parcel, 1, events);
            while (eventIterator.hasNext()) {
                ((MatchEventModel) eventIterator.next()).writeToParcel(parcel, i);
            }
        }
        StadiumModel stadium = this.stadium;
        if (stadium == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            stadium.writeToParcel(parcel, i);
        }
        // FormatUtils.writeListSize takes the lineup and the parcel and returns an iterator; each
        // PointF is then written as a Parcelable, home lineup before away lineup.
        Iterator homeLineupIterator = FormatUtils.writeListSize(this.homeLineup, parcel);
        while (homeLineupIterator.hasNext()) {
            parcel.writeParcelable((Parcelable) homeLineupIterator.next(), i);
        }
        Iterator awayLineupIterator = FormatUtils.writeListSize(this.awayLineup, parcel);
        while (awayLineupIterator.hasNext()) {
            parcel.writeParcelable((Parcelable) awayLineupIterator.next(), i);
        }
        parcel.writeLong(this.startedAt);
        MatchAnalysis analysis = this.analysis;
        if (analysis == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            analysis.writeToParcel(parcel, i);
        }
        Preparation preparation = this.preparation;
        if (preparation == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            preparation.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.isNextMatch ? 1 : 0);
    }

    /**
     * With usePersianCalendar false, returns day, short month and 24-hour time in the US locale,
     * such as "5 Mar, 18:30"; with true, returns the Persian day, month name and time.
     */
    public final String formatStartedAt(boolean usePersianCalendar) {
        long startedAt = this.startedAt;
        if (usePersianCalendar) {
            // The same millisecond value is reused for the time part at the end.
            long startedAtMillis = startedAt * 1000;
            Date date = new Date(startedAtMillis);
            GregorianCalendar gregorianCalendar = new GregorianCalendar();
            gregorianCalendar.setTime(date);
            int dayNumber = PersianDate.toDayNumber(gregorianCalendar);
            // If the date comes before day 1 of this estimated year, dayOfYear below is negative,
            // and the first branch maps it into the last months.
            int year = PersianDate.fromDayNumber(dayNumber).get(1) - 621;
            PersianDate yearStart = new PersianDate();
            yearStart.year = year;
            yearStart.month = 1;
            yearStart.day = 1;
            // Days since the first of Farvardin of the Persian year
            int dayOfYear = dayNumber - PersianDate.toDayNumber(yearStart.toGregorianCalendar());
            int month;
            int dayOfMonth;
            // dayOfYear is shifted by 180 when leap is 1 and by 179 otherwise, then split into
            // 30-day months counted from month 7. For dayOfYear -1 this gives 179, month 12 and
            // displayed day 30 when leap is 1, or 178, month 12 and day 29 otherwise.
            if (dayOfYear < 0) {
                // Leap state of the year, taken from the break years of the 33-year cycle
                int[] breakYears = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210, 1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};
                int previousBreak = breakYears[0];
                int index = 1;
                int leap;
                // Walks the table until the first break year greater than year; past the last
                // entry, leap is 0. yearsSinceBreak is the offset from the previous break, taken
                // back by jump and a multiple of 33 when fewer than 6 years remain. Its place in
                // the 33-year cycle is then reduced mod 4, and a place of 0 yields -1, which
                // leaves leap at 4.
                while (true) {
                    if (index > 19) {
                        leap = 0;
                        break;
                    }
                    int nextBreak = breakYears[index];
                    int jump = nextBreak - previousBreak;
                    if (year >= nextBreak) {
                        index++;
                        previousBreak = nextBreak;
                        continue;
                    }
                    int yearsSinceBreak = year - previousBreak;
                    leap = 4;
                    // For year 1402 the walk stops between 1210 and 1635: jump is 425,
                    // yearsSinceBreak is 192, and (193 % 33 - 1) % 4 is 3, so leap is 3 and the
                    // shift is 179.
                    int cyclePosition = (((jump - yearsSinceBreak < 6 ? yearsSinceBreak - jump + (jump + 4) / 33 * 33 : yearsSinceBreak) + 1) % 33 - 1) % 4;
                    if (cyclePosition != -1) {
                        leap = cyclePosition;
                    }
                    break;
                }
                if (leap == 1) {
                    dayOfYear += 180;
                } else {
                    dayOfYear += 179;
                }
                month = dayOfYear / 30 + 7;
                dayOfMonth = dayOfYear % 30;
            } else if (dayOfYear <= 185) {
                month = dayOfYear / 31 + 1;
                dayOfMonth = dayOfYear % 31;
            } else {
                // Later days fall into 30-day months from month 7: dayOfYear 186 becomes 0, giving
                // month 7 and day 1.
                dayOfYear -= 186;
                month = dayOfYear / 30 + 7;
                dayOfMonth = dayOfYear % 30;
            }
            // dayOfMonth is zero-based, so 1 is added for display.
            Integer day = Integer.valueOf(dayOfMonth + 1);
            // Maps months 1 to 12 to their Persian names; any other value gets a fallback label.
            String monthName = month != 1 ? month != 2 ? month != 3 ? month != 4 ? month != 5 ? month != 6 ? month != 7 ? month != 8 ? month != 9 ? month != 10 ? month != 11 ? month != 12 ? "نامعلوم" : "اسفند" : "بهمن" : "دی" : "آذر" : "آبان" : "مهر" : "شهریور" : "مرداد" : "تیر" : "خرداد" : "اردیبهشت" : "فروردین";
            Locale locale = Locale.US;
            // Locale.US keeps the day number in ASCII digits; the time part comes from
            // Closeables.formatTime on the same millisecond value.
            return String.format(locale, "%d %s، %s", Arrays.copyOf(new Object[]{day, monthName, Closeables.formatTime(startedAtMillis)}, 3));
        }
        // A new SimpleDateFormat is built on each call, and startedAt is again scaled from seconds
        // to milliseconds.
        String formatted = new SimpleDateFormat("d MMM, HH:mm", Locale.US).format(new Date(startedAt * 1000));
        formatted.getClass();
        return formatted;
    }

    public final boolean isNextMatch() {
        return this.isNextMatch;
    }
}
