/*
 * Parcelable value model of a clan: identity, display fields, scores, capacity, joining rules,
 * balance, optional nested lists of members, facilities, messages and cups, plus the viewer's
 * role, admin ids, achievements, creation time and promotion. A bitmask constructor and the static
 * copy helper build new instances by choosing per field between a supplied value and either a
 * default or the source clan's value. equals and hashCode cover every field, transient ones
 * included, while writeToParcel writes each field except cups, with 0/1 presence markers for
 * nullable parts. formatCreatedAt turns the seconds timestamp into a date string chosen by the
 * context's language.
 */
package net.obvario.clupy.model;

import android.content.Context;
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

import unnamed.BundleFactory;
import unnamed.ClanCupArgs;
import unnamed.DateWrapper;
import unnamed.FormatUtils;
import unnamed.HashHelper;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelCreatorDispatch;
import unnamed.RelativeTimeReplacer;
import unnamed.StringUtils;

public final class Clan implements Parcelable {

    private final List<Integer> adminIds;

    private final Assets balance;
    private final int capacity;

    /**
     * Transient like members, facilities and messages, so Java serialization skips it; unlike
     * those three, writeToParcel never writes cups, so they are not part of the parcel at all.
     */
    private final transient List<ClanCupArgs> cups;
    private final long id;
    private final boolean joinable;
    private final String name;
    private final Promotion promotion;
    private final int score;
    private final String avatar;
    private final String cover;
    private final int activenessScore;
    private final int memberCount;
    private final int minScore;
    /**
     * rank and myRole are the only non-final fields, and equals and hashCode read both, so an
     * instance used as a hash key must not have them changed while stored.
     */
    private int rank;
    private final transient List<ClanMember> members;
    private final transient List<ClanFacility> facilities;
    private ClanMemberRole myRole;
    private final transient List<InboxMessage> messages;
    private final List<Achievement> achievements;
    private final Long createdAt;

    /**
     * Parcel reader for Clan; it must read fields in the order and with the presence markers that
     * writeToParcel uses.
     */
    public static final Parcelable.Creator<Clan> CREATOR = new ParcelCreatorDispatch(0);
    public static final int $stable = 8;

    // Parameters whose bit is set in mask take their default value; cups always starts as null.
    public Clan(long id, String name, String avatar, String cover, int score, int activenessScore, int memberCount, int capacity, int minScore, boolean joinable, int rank, Assets balance, ArrayList members, ArrayList facilities, ClanMemberRole myRole, ArrayList messages, List adminIds, ArrayList achievements, Long createdAt, Promotion promotion, int mask) {
        // Example: mask 0x1800 replaces balance with new Assets(0, 0, 3) and members with null
        // while rank, facilities and the rest come from the arguments; bits 1, 2, 4, 0x10 to 0x200
        // and 0x10000 are not tested here, so id, name, avatar, score, activenessScore,
        // memberCount, capacity, minScore, joinable and promotion are always taken as given.
        this(id, name, avatar, (mask & 8) != 0 ? null : cover, score, activenessScore, memberCount, capacity, minScore, joinable,
                (mask & 0x400) != 0 ? 0 : rank, (mask & 0x800) != 0 ? new Assets(0, 0, 3) : balance,
                (mask & 0x1000) != 0 ? null : members, (mask & 0x2000) != 0 ? null : facilities,
                (mask & 0x4000) != 0 ? null : myRole, (mask & 0x8000) != 0 ? null : messages, null,
                (mask & 0x20000) != 0 ? EmptyList.INSTANCE : adminIds,
                (mask & 0x40000) != 0 ? EmptyList.INSTANCE : achievements,
                (mask & 0x80000) != 0 ? null : createdAt, promotion);
    }

    /**
     * Stores every argument as is; lists are kept by reference, so later changes to a passed list
     * show through the getters, equals and hashCode.
     */
    public Clan(long id, String name, String avatar, String cover, int score, int activenessScore, int memberCount, int capacity, int minScore, boolean joinable, int rank, Assets balance, List<ClanMember> members, List<ClanFacility> facilities, ClanMemberRole myRole, List<InboxMessage> messages, List<ClanCupArgs> cups, List<Integer> adminIds, List<Achievement> achievements, Long createdAt, Promotion promotion) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.cover = cover;
        this.score = score;
        this.activenessScore = activenessScore;
        this.memberCount = memberCount;
        this.capacity = capacity;
        this.minScore = minScore;
        this.joinable = joinable;
        this.rank = rank;
        this.balance = balance;
        this.members = members;
        this.facilities = facilities;
        this.myRole = myRole;
        this.messages = messages;
        this.cups = cups;
        this.adminIds = adminIds;
        this.achievements = achievements;
        this.createdAt = createdAt;
        this.promotion = promotion;
    }

    // Fields whose bit is set in mask keep the value of the given clan.
    public static Clan copy(Clan clan, String name, int minScore, boolean joinable, int rank, ArrayList members, ArrayList facilities, ClanMemberRole myRole, List messages, ArrayList cups, List achievements, int mask) {
        // Example: mask 0x402 keeps clan.name and clan.rank and takes minScore, joinable and the
        // list arguments as given; id, avatar, cover, score, activenessScore, memberCount,
        // capacity, balance, adminIds, createdAt and promotion always come from clan.
        long id = clan.id;
        String newName = (mask & 2) != 0 ? clan.name : name;
        int newMinScore = (mask & 0x100) != 0 ? clan.minScore : minScore;
        boolean newJoinable = (mask & 0x200) != 0 ? clan.joinable : joinable;
        int newRank = (mask & 0x400) != 0 ? clan.rank : rank;
        List newMembers = (mask & 0x1000) != 0 ? clan.members : members;
        List newFacilities = (mask & 0x2000) != 0 ? clan.facilities : facilities;
        ClanMemberRole newMyRole = (mask & 0x4000) != 0 ? clan.myRole : myRole;
        List newMessages = (mask & 0x8000) != 0 ? clan.messages : messages;
        List newCups = (mask & 0x10000) != 0 ? clan.cups : cups;
        List newAchievements = (mask & 0x40000) != 0 ? clan.achievements : achievements;
        return new Clan(id, newName, clan.avatar, clan.cover, clan.score, clan.activenessScore, clan.memberCount, clan.capacity, newMinScore, newJoinable, newRank, clan.balance, newMembers, newFacilities, newMyRole, newMessages, newCups, clan.adminIds, newAchievements, clan.createdAt, clan.promotion);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Clan)) {
            return false;
        }
        Clan clan = (Clan) other;
        // Compares all 21 fields, including the transient lists and the mutable rank and myRole;
        // list equality relies on each list's own equals.
        return this.id == clan.id && Intrinsics.areEqual(this.name, clan.name) && Intrinsics.areEqual(this.avatar, clan.avatar) && Intrinsics.areEqual(this.cover, clan.cover) && this.score == clan.score && this.activenessScore == clan.activenessScore && this.memberCount == clan.memberCount && this.capacity == clan.capacity && this.minScore == clan.minScore && this.joinable == clan.joinable && this.rank == clan.rank && Intrinsics.areEqual(this.balance, clan.balance) && Intrinsics.areEqual(this.members, clan.members) && Intrinsics.areEqual(this.facilities, clan.facilities) && this.myRole == clan.myRole && Intrinsics.areEqual(this.messages, clan.messages) && Intrinsics.areEqual(this.cups, clan.cups) && Intrinsics.areEqual(this.adminIds, clan.adminIds) && Intrinsics.areEqual(this.achievements, clan.achievements) && Intrinsics.areEqual(this.createdAt, clan.createdAt) && Intrinsics.areEqual(this.promotion, clan.promotion);
    }

    public final List<Achievement> getAchievements() {
        return this.achievements;
    }

    public final int getActivenessScore() {
        return this.activenessScore;
    }

    public final List<Integer> getAdminIds() {
        return this.adminIds;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final Assets getBalance() {
        return this.balance;
    }

    public final int getCapacity() {
        return this.capacity;
    }

    public final String getCover() {
        return this.cover;
    }

    public final List<ClanCupArgs> getCups() {
        return this.cups;
    }

    // createdAt is in seconds; Persian locales get a Persian-calendar date.
    public final String formatCreatedAt(Context context) {
        // Returns null when no creation time is set.
        Long createdAt = this.createdAt;
        if (createdAt != null) {
            long seconds = createdAt.longValue();
            // Language comes from the context's locale via BundleFactory; only a "fa" match, as
            // judged by equalsText, takes the first branch.
            String language = BundleFactory.getLocale(context).getLanguage();
            if (StringUtils.equalsText(language, "fa")) {
                // Seconds become milliseconds, e.g. 1700000000 becomes 1700000000000, before the
                // Date is built.
                long millis = seconds * 1000L;
                DateWrapper date = new DateWrapper(new Date(millis));
                // The alternation lists ms before m and dws before dw before d, and \b anchors
                // each token as a whole word; the template "d ms y" holds only the tokens d, ms
                // and y, each replaced by what RelativeTimeReplacer yields for that match.
                return new Regex("\\by\\b|\\bms\\b|\\bm\\b|\\bdws\\b|\\bdw\\b|\\bd\\b|\\bt\\b").replace("d ms y", new RelativeTimeReplacer(date, millis, 0));
            }
            // Every other language gets English month abbreviations because the format is pinned
            // to Locale.US, while the default time zone of SimpleDateFormat decides the day.
            return new SimpleDateFormat("MMM d, y", Locale.US).format(new Date(seconds * 1000L));
        }
        return null;
    }

    public final long getId() {
        return this.id;
    }

    public final boolean getJoinable() {
        return this.joinable;
    }

    public final int getMemberCount() {
        return this.memberCount;
    }

    public final String getName() {
        return this.name;
    }

    public final int getScore() {
        return this.score;
    }

    public int hashCode() {
        // Folds fields with multiplier 31 in the same order equals checks them; id mixes as
        // Long.hashCode would, and each nullable field adds 0 when null.
        int nameHash = (HashHelper.hashString(((int) (this.id ^ (this.id >>> 32))) * 31, 31, this.name) + (this.avatar == null ? 0 : this.avatar.hashCode())) * 31;
        String cover = this.cover;
        // Booleans add 1231 or 1237 as Boolean.hashCode does, and balance is combined through the
        // helper.
        int balanceHash = HashHelper.hashCombineAssets(((((((((nameHash + (cover == null ? 0 : cover.hashCode())) * 31 + this.score) * 31 + this.activenessScore) * 31 + this.memberCount) * 31 + this.capacity) * 31 + this.minScore) * 31 + (this.joinable ? 1231 : 1237)) * 31 + this.rank) * 31, 31, this.balance);
        List<ClanMember> members = this.members;
        int membersHash = (balanceHash + (members == null ? 0 : members.hashCode())) * 31;
        List<ClanFacility> facilities = this.facilities;
        int facilitiesHash = (membersHash + (facilities == null ? 0 : facilities.hashCode())) * 31;
        ClanMemberRole myRole = this.myRole;
        int myRoleHash = (facilitiesHash + (myRole == null ? 0 : myRole.hashCode())) * 31;
        List<InboxMessage> messages = this.messages;
        int messagesHash = (myRoleHash + (messages == null ? 0 : messages.hashCode())) * 31;
        List<ClanCupArgs> cups = this.cups;
        // Unlike the other lists, adminIds and achievements have no null branch in this class,
        // neither here nor in writeToParcel, which fits the mask constructor defaulting them to an
        // empty list.
        int listsHash = HashHelper.hashList(HashHelper.hashList((messagesHash + (cups == null ? 0 : cups.hashCode())) * 31, 31, this.adminIds), 31, this.achievements);
        Long createdAt = this.createdAt;
        int createdAtHash = (listsHash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Promotion promotion = this.promotion;
        return createdAtHash + (promotion != null ? promotion.hashCode() : 0);
    }

    public final List<ClanFacility> getFacilities() {
        return this.facilities;
    }

    public final List<ClanMember> getMembers() {
        return this.members;
    }

    public final List<InboxMessage> getMessages() {
        return this.messages;
    }

    public final int getMinScore() {
        return this.minScore;
    }

    public final ClanMemberRole getMyRole() {
        return this.myRole;
    }

    public final Promotion getPromotion() {
        return this.promotion;
    }

    public final int getRank() {
        return this.rank;
    }

    public final boolean isAdmin() {
        ClanMemberRole myRole = this.myRole;
        // A null role yields false, and so does any role other than Admin.
        return myRole != null && myRole == ClanMemberRole.Admin;
    }

    public String toString() {
        long id = this.id;
        String name = this.name;
        String avatar = this.avatar;
        String cover = this.cover;
        int score = this.score;
        int activenessScore = this.activenessScore;
        int memberCount = this.memberCount;
        int capacity = this.capacity;
        int minScore = this.minScore;
        boolean joinable = this.joinable;
        int rank = this.rank;
        Assets balance = this.balance;
        List<ClanMember> members = this.members;
        List<ClanFacility> facilities = this.facilities;
        ClanMemberRole myRole = this.myRole;
        List<InboxMessage> messages = this.messages;
        List<ClanCupArgs> cups = this.cups;
        List<Integer> adminIds = this.adminIds;
        List<Achievement> achievements = this.achievements;
        Long createdAt = this.createdAt;
        Promotion promotion = this.promotion;
        StringBuilder builder = new StringBuilder("Clan(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        HashHelper.appendStrings(builder, ", avatar=", avatar, ", cover=", cover);
        builder.append(", score=");
        builder.append(score);
        builder.append(", activenessScore=");
        builder.append(activenessScore);
        builder.append(", memberCount=");
        builder.append(memberCount);
        builder.append(", capacity=");
        builder.append(capacity);
        builder.append(", minScore=");
        builder.append(minScore);
        builder.append(", joinable=");
        builder.append(joinable);
        builder.append(", rank=");
        builder.append(rank);
        builder.append(", balance=");
        builder.append(balance);
        builder.append(", members=");
        builder.append(members);
        builder.append(", facilities=");
        builder.append(facilities);
        builder.append(", myRole=");
        builder.append(myRole);
        builder.append(", messages=");
        builder.append(messages);
        builder.append(", cups=");
        builder.append(cups);
        builder.append(", adminIds=");
        builder.append(adminIds);
        builder.append(", achievements=");
        builder.append(achievements);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", promotion=");
        builder.append(promotion);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Writes every field except cups in a fixed order the reader must mirror; nullable parts are
     * preceded by an int 0 when null, and non-null nested lists are announced through
     * FormatUtils.writeListHeader with flag 1 before their elements.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.cover);
        dest.writeInt(this.score);
        dest.writeInt(this.activenessScore);
        dest.writeInt(this.memberCount);
        dest.writeInt(this.capacity);
        dest.writeInt(this.minScore);
        dest.writeInt(this.joinable ? 1 : 0);
        dest.writeInt(this.rank);
        // balance is written inline with no presence marker, so it must be non-null; the mask
        // constructor's default Assets keeps that true when bit 0x800 is set.
        this.balance.writeToParcel(dest, flags);
        List<ClanMember> members = this.members;
        if (members == null) {
            dest.writeInt(0);
        } else {
            // Members are written inline by their own writeToParcel without class names, whereas
            // facilities and messages below use writeParcelable, which stores each element's class
            // with its data, as needed for the abstract ClanFacility and for InboxMessage
            // subclasses such as Chat.
            Iterator memberIterator = FormatUtils.writeListHeader(dest, 1, members);
            while (memberIterator.hasNext()) {
                ((ClanMember) memberIterator.next()).writeToParcel(dest, flags);
            }
        }
        List<ClanFacility> facilities = this.facilities;
        if (facilities == null) {
            dest.writeInt(0);
        } else {
            Iterator facilityIterator = FormatUtils.writeListHeader(dest, 1, facilities);
            while (facilityIterator.hasNext()) {
                dest.writeParcelable((Parcelable) facilityIterator.next(), flags);
            }
        }
        ClanMemberRole myRole = this.myRole;
        if (myRole == null) {
            dest.writeInt(0);
        } else {
            // Role is stored by constant name after a 1 marker, so renaming a ClanMemberRole
            // constant changes the parcel content.
            dest.writeInt(1);
            dest.writeString(myRole.name());
        }
        List<InboxMessage> messages = this.messages;
        if (messages == null) {
            dest.writeInt(0);
        } else {
            Iterator messageIterator = FormatUtils.writeListHeader(dest, 1, messages);
            while (messageIterator.hasNext()) {
                dest.writeParcelable((Parcelable) messageIterator.next(), flags);
            }
        }
        // adminIds and achievements are written via writeListSize with no null marker, so both
        // must be non-null; admin ids go out as plain ints.
        Iterator adminIdIterator = FormatUtils.writeListSize(this.adminIds, dest);
        while (adminIdIterator.hasNext()) {
            dest.writeInt(((Number) adminIdIterator.next()).intValue());
        }
        Iterator achievementIterator = FormatUtils.writeListSize(this.achievements, dest);
        while (achievementIterator.hasNext()) {
            ((Achievement) achievementIterator.next()).writeToParcel(dest, flags);
        }
        Long createdAt = this.createdAt;
        // Nullable createdAt and promotion each get a 0 marker when absent, or a 1 followed by the
        // value.
        if (createdAt == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(createdAt.longValue());
        }
        Promotion promotion = this.promotion;
        if (promotion == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            promotion.writeToParcel(dest, flags);
        }
    }
}
