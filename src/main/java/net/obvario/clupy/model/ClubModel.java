/*
 * Holds a large set of club-related values as a Parcelable value object whose fields are final,
 * except followers. The primary constructor assigns every field as given. The mask constructor
 * substitutes defaults for flagged arguments and leaves assistant and wall null. copy$default
 * rebuilds an instance from an existing one with at most five fields replaced. equals, hashCode
 * and toString each cover every instance field, and writeToParcel writes them in constructor
 * order, putting a 0 or 1 marker in front of each nullable object. formatCreatedAt turns the
 * createdAt seconds value into display text, using either a token template or a fixed US date
 * pattern.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import unnamed.CalendarDate;
import unnamed.DateTokenReplacer;
import unnamed.FormatUtils;
import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;
import unnamed.EmptyStadiumKt;

public final class ClubModel implements Parcelable {
    public static final int $stable = 8;
    /**
     * The creator keyed with 7 must read fields in exactly the sequence writeToParcel writes them,
     * so adding or reordering a field means changing both sides together.
     */
    public static final Creator<ClubModel> CREATOR = new ParcelCreatorDispatch(7);
    private final Assistant assistant;
    private final Assets balance;
    private final List<Achievement> achievements;
    private final int score;
    private final ShirtModel shirt;
    private final StadiumModel stadium;
    private final boolean isVerified;
    /**
     * transient only excludes clan from Java serialization; writeToParcel, equals, hashCode and
     * toString all still use it.
     */
    private final transient Clan clan;
    private final LineupModel lineup;
    private final InboxData inboxData;
    private final GymModel gym;
    private final FriendlyMatch friendlyMatch;
    private final CoachModel coach;
    private final LeagueModel league;
    private final Integer generalRoomNo;
    private final String avatar;
    private final AcademyStatus academyStatus;
    private final int id;
    private final Integer obvarioId;
    private final int following;
    private final String name;
    private final int rank;
    private final long createdAt;
    /**
     * As with clan, transient has no effect on parceling: wall is still written with its own
     * presence marker.
     */
    private final transient List<Chat> wall;
    /**
     * This is the only non-final field. equals and hashCode read it, so changing it through
     * setFollowers changes both results. Do not mutate an instance while it is a key in a
     * hash-based collection.
     */
    private int followers;

    /**
     * References are stored as passed, so the lists stay shared with the caller. hashCode and
     * writeToParcel dereference shirt, stadium and balance without null checks, so those three
     * must be non-null.
     */
    public ClubModel(int id, String avatar, String name, int score, int rank, int followers, int following, long createdAt, ShirtModel shirt, StadiumModel stadium, CoachModel coach, Assistant assistant, GymModel gym, LeagueModel league, LineupModel lineup, Assets balance, List achievements, Integer obvarioId, FriendlyMatch friendlyMatch, Integer generalRoomNo, AcademyStatus academyStatus, Clan clan, boolean isVerified, List wall, InboxData inboxData) {
        this.id = id;
        this.avatar = avatar;
        this.name = name;
        this.score = score;
        this.rank = rank;
        this.followers = followers;
        this.following = following;
        this.createdAt = createdAt;
        this.shirt = shirt;
        this.stadium = stadium;
        this.coach = coach;
        this.assistant = assistant;
        this.gym = gym;
        this.league = league;
        this.lineup = lineup;
        this.balance = balance;
        this.achievements = achievements;
        this.obvarioId = obvarioId;
        this.friendlyMatch = friendlyMatch;
        this.generalRoomNo = generalRoomNo;
        this.academyStatus = academyStatus;
        this.clan = clan;
        this.isVerified = isVerified;
        this.wall = wall;
        this.inboxData = inboxData;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ClubModel(int id, String avatar, String name, int score, int rank, int followers, int following, long createdAt, ShirtModel shirt, StadiumModel stadium, CoachModel coach, GymModel gym, LeagueModel league, LineupModel lineup, Assets balance, List achievements, Integer obvarioId, FriendlyMatch friendlyMatch, Integer generalRoomNo, AcademyStatus academyStatus, Clan clan, boolean isVerified, InboxData inboxData, int mask) {
        // Bits tested are 8 score, 16 rank, 32 followers, 64 following, 128 createdAt, 256 shirt,
        // 512 stadium, 1024 coach, 4096 gym, 8192 league, 16384 lineup, 32768 balance, 65536
        // achievements, 131072 obvarioId, 262144 friendlyMatch, 524288 generalRoomNo, 1048576
        // academyStatus, 2097152 clan, 4194304 isVerified and 16777216 inboxData. id, avatar and
        // name have no default. Example: mask 24 sets score and rank to 0 and keeps every other
        // argument. assistant and wall are passed as null whatever the mask.
        this(id, avatar, name, (mask & 8) != 0 ? 0 : score, (mask & 16) != 0 ? 0 : rank, (mask & 32) != 0 ? 0 : followers, (mask & 64) != 0 ? 0 : following, (mask & 128) != 0 ? 0 : createdAt, (mask & 256) != 0 ? new ShirtModel() : shirt, (mask & 512) != 0 ? EmptyStadiumKt.getEmptyStadium() : stadium, (mask & 1024) != 0 ? null : coach, null, (mask & 4096) != 0 ? null : gym, (mask & 8192) != 0 ? null : league, (mask & 16384) != 0 ? null : lineup, (32768 & mask) != 0 ? new Assets(0, 0, 3) : balance, (65536 & mask) != 0 ? EmptyList.INSTANCE : achievements, (131072 & mask) != 0 ? null : obvarioId, (262144 & mask) != 0 ? null : friendlyMatch, (524288 & mask) != 0 ? null : generalRoomNo, (1048576 & mask) != 0 ? null : academyStatus, (2097152 & mask) != 0 ? null : clan, (mask & 4194304) != 0 ? false : isVerified, null, (mask & 16777216) != 0 ? null : inboxData);
    }

    // Each set bit in mask keeps the model's current value instead of the argument.
    public static ClubModel copy$default(ClubModel clubModel, String name, int rank, Assets balance, Integer obvarioId, ArrayList wall, int mask) {
        // Only name (4), rank (16), balance (32768), obvarioId (131072) and wall (8388608) can
        // be replaced. Every other field, including inboxData, is always copied from clubModel.
        // With mask 32768 | 131072, only name, rank and wall come from the arguments.
        Assets newBalance;
        Integer newObvarioId;
        List newWall;
        // Unchanged fields are read straight from clubModel, so the copy shares shirt, stadium,
        // the lists and the other objects by reference with the original.
        int id = clubModel.id;
        String avatar = clubModel.avatar;
        String newName = (mask & 4) != 0 ? clubModel.name : name;
        int score = clubModel.score;
        int newRank = (mask & 16) != 0 ? clubModel.rank : rank;
        int followers = clubModel.followers;
        int following = clubModel.following;
        long createdAt = clubModel.createdAt;
        ShirtModel shirtModel = clubModel.shirt;
        StadiumModel stadiumModel = clubModel.stadium;
        CoachModel coachModel = clubModel.coach;
        Assistant assistant = clubModel.assistant;
        GymModel gymModel = clubModel.gym;
        LeagueModel leagueModel = clubModel.league;
        LineupModel lineupModel = clubModel.lineup;
        if ((mask & 32768) != 0) {
            newBalance = clubModel.balance;
        } else {
            newBalance = balance;
        }
        List achievements = clubModel.achievements;
        if ((131072 & mask) != 0) {
            newObvarioId = clubModel.obvarioId;
        } else {
            newObvarioId = obvarioId;
        }
        FriendlyMatch friendlyMatch = clubModel.friendlyMatch;
        Integer generalRoomNo = clubModel.generalRoomNo;
        AcademyStatus academyStatus = clubModel.academyStatus;
        Clan clan = clubModel.clan;
        boolean isVerified = clubModel.isVerified;
        // Apart from the primary constructor, this is how a wall list gets attached. The result is
        // a new instance, and clubModel keeps its own wall.
        if ((8388608 & mask) != 0) {
            newWall = clubModel.wall;
        } else {
            newWall = wall;
        }
        // assistant is carried over as well, so a model first built through the mask constructor
        // keeps a null assistant through any number of copies.
        return new ClubModel(id, avatar, newName, score, newRank, followers, following, createdAt, shirtModel, stadiumModel, coachModel, assistant, gymModel, leagueModel, lineupModel, newBalance, achievements, newObvarioId, friendlyMatch, generalRoomNo, academyStatus, clan, isVerified, newWall, clubModel.inboxData);
    }

    public final int getId() {
        return this.id;
    }

    public final InboxData getInboxData() {
        return this.inboxData;
    }

    public final LeagueModel getLeague() {
        return this.league;
    }

    public final LineupModel getLineup() {
        return this.lineup;
    }

    public final String getName() {
        return this.name;
    }

    public final int getRank() {
        return this.rank;
    }

    public final int getScore() {
        return this.score;
    }

    public final ShirtModel getShirt() {
        return this.shirt;
    }

    public final StadiumModel getStadium() {
        return this.stadium;
    }

    public final List getWall() {
        return this.wall;
    }

    public final boolean isVerified() {
        return this.isVerified;
    }

    public final void setFollowers(int followers) {
        // This mutates the instance in place; see the followers field for the effect on equality
        // and hashing.
        this.followers = followers;
    }

    public final AcademyStatus getAcademyStatus() {
        return this.academyStatus;
    }

    public final List getAchievements() {
        return this.achievements;
    }

    public final Assistant getAssistant() {
        return this.assistant;
    }

    public final int describeContents() {
        return 0;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClubModel)) {
            return false;
        }
        ClubModel clubModel = (ClubModel) obj;
        // Fields are compared in constructor order. Primitives use != and references use the
        // null-safe areEqual, so two models that both have a null coach match on that field.
        if (this.id != clubModel.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, clubModel.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, clubModel.name)) {
            return false;
        }
        if (this.score != clubModel.score) {
            return false;
        }
        if (this.rank != clubModel.rank) {
            return false;
        }
        if (this.followers != clubModel.followers) {
            return false;
        }
        if (this.following != clubModel.following) {
            return false;
        }
        if (this.createdAt != clubModel.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shirt, clubModel.shirt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stadium, clubModel.stadium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coach, clubModel.coach)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assistant, clubModel.assistant)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gym, clubModel.gym)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.league, clubModel.league)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineup, clubModel.lineup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balance, clubModel.balance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.achievements, clubModel.achievements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.obvarioId, clubModel.obvarioId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.friendlyMatch, clubModel.friendlyMatch)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generalRoomNo, clubModel.generalRoomNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.academyStatus, clubModel.academyStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clan, clubModel.clan)) {
            return false;
        }
        if (this.isVerified != clubModel.isVerified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wall, clubModel.wall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inboxData, clubModel.inboxData)) {
            return false;
        }
        return true;
    }

    public final Assets getBalance() {
        return this.balance;
    }

    public final Clan getClan() {
        return this.clan;
    }

    public final CoachModel getCoach() {
        return this.coach;
    }

    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in the same
        // field order as equals. A null nullable reference contributes 0.
        int idHash = this.id * 31;
        String avatar = this.avatar;
        // name is folded in by a HashHelper call that gets the running value and 31, while score,
        // rank, followers and following are added directly as ints.
        int countsHash = ((((HashHelper.hashWithString((idHash + (avatar == null ? 0 : avatar.hashCode())) * 31, 31, this.name) + this.score) * 31 + this.rank) * 31 + this.followers) * 31 + this.following) * 31;
        long createdAt = this.createdAt;
        // The long createdAt is reduced to an int by XOR-ing its high and low halves. For example,
        // 4294967297 (2^32 + 1) gives 1 ^ 1 in the low bits, so it contributes 0. shirt and
        // stadium have no null check here.
        int shirtHash = (this.shirt.hashCode() + (countsHash + (int) (createdAt ^ (createdAt >>> 32))) * 31) * 31;
        int stadiumHash = (this.stadium.hashCode() + shirtHash) * 31;
        CoachModel coach = this.coach;
        int coachHash = (stadiumHash + (coach == null ? 0 : coach.hashCode())) * 31;
        Assistant assistant = this.assistant;
        int assistantHash = (coachHash + (assistant == null ? 0 : assistant.hashCode())) * 31;
        GymModel gym = this.gym;
        int gymHash = (assistantHash + (gym == null ? 0 : gym.hashCode())) * 31;
        LeagueModel league = this.league;
        int leagueHash = (gymHash + (league == null ? 0 : league.hashCode())) * 31;
        LineupModel lineup = this.lineup;
        // balance and then achievements are folded in by HashHelper calls, each given the running
        // value and 31.
        int achievementsHash = HashHelper.hashWithList(HashHelper.hashWithObject((leagueHash + (lineup == null ? 0 : lineup.hashCode())) * 31, 31, this.balance), 31, this.achievements);
        Integer obvarioId = this.obvarioId;
        int obvarioIdHash = (achievementsHash + (obvarioId == null ? 0 : obvarioId.hashCode())) * 31;
        FriendlyMatch friendlyMatch = this.friendlyMatch;
        int friendlyMatchHash = (obvarioIdHash + (friendlyMatch == null ? 0 : friendlyMatch.hashCode())) * 31;
        Integer generalRoomNo = this.generalRoomNo;
        int generalRoomNoHash = (friendlyMatchHash + (generalRoomNo == null ? 0 : generalRoomNo.hashCode())) * 31;
        AcademyStatus academyStatus = this.academyStatus;
        int academyStatusHash = (generalRoomNoHash + (academyStatus == null ? 0 : academyStatus.hashCode())) * 31;
        Clan clan = this.clan;
        // isVerified adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        int verifiedHash = ((academyStatusHash + (clan == null ? 0 : clan.hashCode())) * 31 + (this.isVerified ? 1231 : 1237)) * 31;
        List<Chat> wall = this.wall;
        int wallHash = (verifiedHash + (wall == null ? 0 : wall.hashCode())) * 31;
        InboxData inboxData = this.inboxData;
        return wallHash + (inboxData != null ? inboxData.hashCode() : 0);
    }

    public final String formatCreatedAt(boolean useCustomFormat) {
        // createdAt is treated as seconds since the epoch and multiplied by 1000 for Date. For
        // example, 86400 becomes 86400000 ms, which the fixed pattern renders as 2 Jan, 1970 when
        // the default time zone is UTC.
        long createdAtSeconds = this.createdAt;
        if (useCustomFormat) {
            long createdAtMillis = createdAtSeconds * 1000;
            CalendarDate calendarDate = new CalendarDate(new Date(createdAtMillis));
            // Word boundaries make each alternative match only a whole token. In the template d ms
            // y the three matches are d, ms and y, and each goes to the DateTokenReplacer built
            // from the calendar date and the millisecond value.
            return new Regex("\\by\\b|\\bms\\b|\\bm\\b|\\bdws\\b|\\bdw\\b|\\bd\\b|\\bt\\b")
                    .replace("d ms y", new DateTokenReplacer(calendarDate, createdAtMillis, 0));
        }
        // Locale.US fixes the month abbreviation to English whatever the device language. The time
        // zone is still the device default, so the same createdAt can show different days in
        // different zones.
        String format = new SimpleDateFormat("d MMM, yyyy", Locale.US).format(new Date(createdAtSeconds * 1000));
        return format;
    }

    public final int getFollowers() {
        return this.followers;
    }

    public final int getFollowing() {
        return this.following;
    }

    public final Integer getObvarioId() {
        return this.obvarioId;
    }

    public final FriendlyMatch getFriendlyMatch() {
        return this.friendlyMatch;
    }

    public final Integer getGeneralRoomNo() {
        return this.generalRoomNo;
    }

    public final GymModel getGym() {
        return this.gym;
    }

    public final boolean hasGym() {
        // A model built by the mask constructor with bit 4096 set always reports false here,
        // because gym is then null.
        if (this.gym == null) {
            return false;
        }
        return true;
    }

    public final String toString() {
        int id = this.id;
        String avatar = this.avatar;
        String name = this.name;
        int score = this.score;
        int rank = this.rank;
        int followers = this.followers;
        int following = this.following;
        long createdAt = this.createdAt;
        ShirtModel shirtModel = this.shirt;
        StadiumModel stadiumModel = this.stadium;
        CoachModel coachModel = this.coach;
        Assistant assistant = this.assistant;
        GymModel gymModel = this.gym;
        LeagueModel leagueModel = this.league;
        LineupModel lineupModel = this.lineup;
        Assets balance = this.balance;
        List<Achievement> achievements = this.achievements;
        Integer obvarioId = this.obvarioId;
        FriendlyMatch friendlyMatch = this.friendlyMatch;
        Integer generalRoomNo = this.generalRoomNo;
        AcademyStatus academyStatus = this.academyStatus;
        Clan clan = this.clan;
        boolean isVerified = this.isVerified;
        List<Chat> wall = this.wall;
        InboxData inboxData = this.inboxData;
        // The output lists every field in constructor order, including the transient clan and
        // wall. HashHelper is handed the opening labels with id and avatar, and later the rank,
        // followers and following values with their labels.
        StringBuilder builder = HashHelper.newBuilder("ClubModel(id=", id, ", avatar=", avatar, ", name=");
        builder.append(name);
        builder.append(", score=");
        builder.append(score);
        builder.append(", rank=");
        HashHelper.appendInts(builder, rank, ", followers=", followers, ", following=");
        builder.append(following);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", shirt=");
        builder.append(shirtModel);
        builder.append(", stadium=");
        builder.append(stadiumModel);
        builder.append(", coach=");
        builder.append(coachModel);
        builder.append(", assistant=");
        builder.append(assistant);
        builder.append(", gym=");
        builder.append(gymModel);
        builder.append(", league=");
        builder.append(leagueModel);
        builder.append(", lineup=");
        builder.append(lineupModel);
        builder.append(", balance=");
        builder.append(balance);
        builder.append(", achievements=");
        builder.append(achievements);
        builder.append(", obvarioId=");
        builder.append(obvarioId);
        builder.append(", friendlyMatch=");
        builder.append(friendlyMatch);
        builder.append(", generalRoomNo=");
        builder.append(generalRoomNo);
        builder.append(", academyStatus=");
        builder.append(academyStatus);
        builder.append(", clan=");
        builder.append(clan);
        builder.append(", isVerified=");
        builder.append(isVerified);
        builder.append(", wall=");
        builder.append(wall);
        builder.append(", inboxData=");
        builder.append(inboxData);
        builder.append(")");
        return builder.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Ints, the long and the two strings go first in constructor order. writeString accepts
        // null, so avatar and name need no presence marker.
        parcel.writeInt(this.id);
        parcel.writeString(this.avatar);
        parcel.writeString(this.name);
        parcel.writeInt(this.score);
        parcel.writeInt(this.rank);
        parcel.writeInt(this.followers);
        parcel.writeInt(this.following);
        parcel.writeLong(this.createdAt);
        // shirt and stadium are written without a marker, so they must be non-null and the reader
        // always reads them.
        this.shirt.writeToParcel(parcel, flags);
        this.stadium.writeToParcel(parcel, flags);
        CoachModel coachModel = this.coach;
        // Each nullable object gets an int marker: 0 on its own for null, or 1 followed by the
        // object's data. Example: a null coach and a present assistant write 0, then 1 and the
        // assistant's data.
        if (coachModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            coachModel.writeToParcel(parcel, flags);
        }
        Assistant assistant = this.assistant;
        if (assistant == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            assistant.writeToParcel(parcel, flags);
        }
        GymModel gymModel = this.gym;
        if (gymModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            gymModel.writeToParcel(parcel, flags);
        }
        LeagueModel leagueModel = this.league;
        if (leagueModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            leagueModel.writeToParcel(parcel, flags);
        }
        LineupModel lineupModel = this.lineup;
        if (lineupModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            lineupModel.writeToParcel(parcel, flags);
        }
        // balance and achievements have no marker. achievements go through writeSizeAndIterate,
        // and then each Achievement writes itself in list order.
        this.balance.writeToParcel(parcel, flags);
        Iterator iterator = FormatUtils.writeSizeAndIterate(this.achievements, parcel);
        while (iterator.hasNext()) {
            ((Achievement) iterator.next()).writeToParcel(parcel, flags);
        }
        Integer obvarioId = this.obvarioId;
        if (obvarioId == null) {
            parcel.writeInt(0);
        } else {
            // For a non-null Integer the helper gets the presence value 1 and the boxed value, in
            // place of the writeInt(1)-then-object pattern used for the parcelable fields.
            FormatUtils.writePresentInt(parcel, 1, obvarioId);
        }
        FriendlyMatch friendlyMatch = this.friendlyMatch;
        if (friendlyMatch == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            friendlyMatch.writeToParcel(parcel, flags);
        }
        Integer generalRoomNo = this.generalRoomNo;
        if (generalRoomNo == null) {
            parcel.writeInt(0);
        } else {
            FormatUtils.writePresentInt(parcel, 1, generalRoomNo);
        }
        AcademyStatus academyStatus = this.academyStatus;
        if (academyStatus == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            academyStatus.writeToParcel(parcel, flags);
        }
        Clan clan = this.clan;
        if (clan == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            clan.writeToParcel(parcel, flags);
        }
        // isVerified is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(this.isVerified ? 1 : 0);
        List<Chat> wall = this.wall;
        if (wall == null) {
            parcel.writeInt(0);
        } else {
            // A non-null wall goes through writePresentList with the presence value 1, and then
            // each Chat writes itself in list order.
            Iterator wallIterator = FormatUtils.writePresentList(parcel, 1, wall);
            while (wallIterator.hasNext()) {
                ((Chat) wallIterator.next()).writeToParcel(parcel, flags);
            }
        }
        InboxData inboxData = this.inboxData;
        if (inboxData == null) {
            parcel.writeInt(0);
            // inboxData is the final field, so returning here after the 0 marker ends the parcel
            // data when inboxData is null.
            return;
        }
        parcel.writeInt(1);
        inboxData.writeToParcel(parcel, flags);
    }
}
