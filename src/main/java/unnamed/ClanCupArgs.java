/*
 * Immutable value holder for a clan cup. It stores the id, name, image, prizes, upcoming matches,
 * member limits and counts, chart, status flags, league range, entry cost, members, home and away
 * clans and promotion. The constructor takes a bit mask that swaps selected arguments for
 * defaults. equals, hashCode and toString cover all twenty fields. Helpers turn the league bounds
 * into localized labels. They also decide from the clans' admin id lists whether a club id counts
 * as home or away admin, and canJoin and isHomeAdmin return false once the cup has started.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import net.obvario.clupy.model.Assets;
import net.obvario.clupy.model.Clan;
import net.obvario.clupy.model.ClubMatchModel;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.Promotion;

public final class ClanCupArgs {
    /**
     * ORs the stability flags of the field types, with one term per field: Promotion once, Clan
     * for home and away, and Assets for the three prizes and the entry cost.
     */
    public static final int $stable = Promotion.$stable | Clan.$stable | Clan.$stable | Assets.$stable | Assets.$stable | Assets.$stable | Assets.$stable;

    private final Clan awayClan;
    private final List<ChartNode> chart;
    private final Assets entryCost;
    private final Assets firstClanPrize;
    private final Assets firstPlacePrize;
    private final Clan homeClan;
    private final long id;
    private final IconFactory image;
    private final boolean isFinished;
    private final boolean isPrivate;
    private final boolean isStarted;
    /**
     * Both league bounds are set to 0 by bits 0x2000 and 0x4000; level 1 gets its own label in the
     * format methods.
     */
    private final int maxLeagueLevel;
    private final int maxMembersCount;
    private final List<ClubModel> members;
    private final int membersCount;
    private final int minLeagueLevel;
    private final String name;
    private final List<ClubMatchModel> nextMatches;
    private final Promotion promotion;
    private final Assets secondPlacePrize;

    /**
     * Bit n of defaults matches the nth parameter counting from zero, so 0x20 is firstClanPrize
     * and 0x400 is isFinished. Only eleven parameters can be defaulted; id, name, image, both
     * place prizes, next matches, the counts and chart are always stored as given. For example,
     * defaults = 0x8020 stores a new Assets(0, 0, 3) for both firstClanPrize and entryCost and
     * keeps every other argument.
     */
    public ClanCupArgs(long id, String name, IconFactory image, Assets firstPlacePrize, Assets secondPlacePrize, Assets firstClanPrize, List nextMatches, int maxMembersCount, int membersCount, List<ChartNode> chart, boolean isFinished, boolean isStarted, boolean isPrivate, int minLeagueLevel, int maxLeagueLevel, Assets entryCost, List members, Clan homeClan, Clan awayClan, Promotion promotion, int defaults) {
        // Each set bit in defaults replaces the matching argument with its default value
        Assets firstClanPrizeValue = (defaults & 0x20) != 0 ? new Assets(0, 0, 3) : firstClanPrize;
        Assets entryCostValue = (defaults & 0x8000) != 0 ? new Assets(0, 0, 3) : entryCost;
        // Members default to Kotlin's shared empty list.
        List membersValue = (defaults & 0x10000) != 0 ? EmptyList.INSTANCE : members;
        // Throws NullPointerException on a null name before any field is assigned.
        name.getClass();
        boolean isFinishedValue = (defaults & 0x400) != 0 ? false : isFinished;
        boolean isStartedValue = (defaults & 0x800) != 0 ? false : isStarted;
        boolean isPrivateValue = (defaults & 0x1000) != 0 ? false : isPrivate;
        int minLeagueLevelValue = (defaults & 0x2000) != 0 ? 0 : minLeagueLevel;
        int maxLeagueLevelValue = (defaults & 0x4000) != 0 ? 0 : maxLeagueLevel;
        // A defaulted null clan makes the admin checks below return false.
        Clan homeClanValue = (defaults & 0x20000) != 0 ? null : homeClan;
        Clan awayClanValue = (defaults & 0x40000) != 0 ? null : awayClan;
        // The test is written the other way round but still gives null only when bit 0x80000 is
        // set.
        Promotion promotionValue = (defaults & 0x80000) == 0 ? promotion : null;
        this.id = id;
        this.name = name;
        this.image = image;
        this.firstPlacePrize = firstPlacePrize;
        this.secondPlacePrize = secondPlacePrize;
        this.firstClanPrize = firstClanPrizeValue;
        this.nextMatches = nextMatches;
        this.maxMembersCount = maxMembersCount;
        this.membersCount = membersCount;
        this.chart = chart;
        this.isFinished = isFinishedValue;
        this.isStarted = isStartedValue;
        this.isPrivate = isPrivateValue;
        this.minLeagueLevel = minLeagueLevelValue;
        this.maxLeagueLevel = maxLeagueLevelValue;
        this.entryCost = entryCostValue;
        this.members = membersValue;
        this.homeClan = homeClanValue;
        this.awayClan = awayClanValue;
        this.promotion = promotionValue;
    }

    public final Clan getAwayClan() {
        return this.awayClan;
    }

    public final List<ChartNode> getChart() {
        return this.chart;
    }

    public final Assets getEntryCost() {
        return this.entryCost;
    }

    public final Assets getFirstClanPrize() {
        return this.firstClanPrize;
    }

    public final Assets getFirstPlacePrize() {
        return this.firstPlacePrize;
    }

    public final Clan getHomeClan() {
        return this.homeClan;
    }

    public final long getId() {
        return this.id;
    }

    public final IconFactory getImage() {
        return this.image;
    }

    public final int getMaxMembersCount() {
        return this.maxMembersCount;
    }

    public final List<ClubModel> getMembers() {
        return this.members;
    }

    public final int getMembersCount() {
        return this.membersCount;
    }

    public final String getName() {
        return this.name;
    }

    public final List<ClubMatchModel> getNextMatches() {
        return this.nextMatches;
    }

    public final Promotion getPromotion() {
        return this.promotion;
    }

    public final Assets getSecondPlacePrize() {
        return this.secondPlacePrize;
    }

    /**
     * True only when there is an away clan whose admin id list contains the club id. A missing
     * clan or list gives false, and unlike canJoin this ignores isStarted.
     */
    public final boolean isAwayAdmin(int currentClubId) {
        boolean z;
        Clan clan = this.awayClan;
        if (clan != null) {
            List<Integer> adminIds = clan.getAdminIds();
            if (adminIds != null) {
                // The int is boxed, so contains matches by Integer equality.
                z = adminIds.contains(currentClubId);
                return z;
            }
        }
        z = false;
        return z;
    }

    public final boolean isFinished() {
        return this.isFinished;
    }

    public final boolean isPrivate() {
        return this.isPrivate;
    }

    public final boolean isStarted() {
        return this.isStarted;
    }

    /**
     * Labels the output "Cup(" rather than with the class name and lists the fields in constructor
     * order.
     */
    public String toString() {
        long id = this.id;
        String name = this.name;
        IconFactory image = this.image;
        Assets firstPlacePrize = this.firstPlacePrize;
        Assets secondPlacePrize = this.secondPlacePrize;
        Assets firstClanPrize = this.firstClanPrize;
        List<ClubMatchModel> nextMatches = this.nextMatches;
        int maxMembersCount = this.maxMembersCount;
        int membersCount = this.membersCount;
        List<ChartNode> chart = this.chart;
        boolean isFinished = this.isFinished;
        boolean isStarted = this.isStarted;
        boolean isPrivate = this.isPrivate;
        int minLeagueLevel = this.minLeagueLevel;
        int maxLeagueLevel = this.maxLeagueLevel;
        Assets entryCost = this.entryCost;
        List<ClubModel> members = this.members;
        Clan homeClan = this.homeClan;
        Clan awayClan = this.awayClan;
        Promotion promotion = this.promotion;
        return new StringBuilder("Cup(id=")
                .append(id)
                .append(", name=")
                .append(name)
                .append(", image=")
                .append(image)
                .append(", firstPlacePrize=")
                .append(firstPlacePrize)
                .append(", secondPlacePrize=")
                .append(secondPlacePrize)
                .append(", firstClanPrize=")
                .append(firstClanPrize)
                .append(", nextMatches=")
                .append(nextMatches)
                .append(", maxMembersCount=")
                .append(maxMembersCount)
                .append(", membersCount=")
                .append(membersCount)
                .append(", chart=")
                .append(chart)
                .append(", isFinished=")
                .append(isFinished)
                .append(", isStarted=")
                .append(isStarted)
                .append(", isPrivate=")
                .append(isPrivate)
                .append(", minLeagueLevel=")
                .append(minLeagueLevel)
                .append(", maxLeagueLevel=")
                .append(maxLeagueLevel)
                .append(", entryCost=")
                .append(entryCost)
                .append(", members=")
                .append(members)
                .append(", homeClan=")
                .append(homeClan)
                .append(", awayClan=")
                .append(awayClan)
                .append(", promotion=")
                .append(promotion)
                .append(')')
                .toString();
    }

    /**
     * Compares every field in constructor order, primitives by value and objects with Kotlin's
     * null-tolerant areEqual, and stops at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClanCupArgs)) {
            return false;
        }
        ClanCupArgs clanCupArgs = (ClanCupArgs) obj;
        if (this.id != clanCupArgs.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, clanCupArgs.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, clanCupArgs.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstPlacePrize, clanCupArgs.firstPlacePrize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondPlacePrize, clanCupArgs.secondPlacePrize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstClanPrize, clanCupArgs.firstClanPrize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextMatches, clanCupArgs.nextMatches)) {
            return false;
        }
        if (this.maxMembersCount != clanCupArgs.maxMembersCount) {
            return false;
        }
        if (this.membersCount != clanCupArgs.membersCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chart, clanCupArgs.chart)) {
            return false;
        }
        if (this.isFinished != clanCupArgs.isFinished) {
            return false;
        }
        if (this.isStarted != clanCupArgs.isStarted) {
            return false;
        }
        if (this.isPrivate != clanCupArgs.isPrivate) {
            return false;
        }
        if (this.minLeagueLevel != clanCupArgs.minLeagueLevel) {
            return false;
        }
        if (this.maxLeagueLevel != clanCupArgs.maxLeagueLevel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryCost, clanCupArgs.entryCost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.members, clanCupArgs.members)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeClan, clanCupArgs.homeClan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.awayClan, clanCupArgs.awayClan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotion, clanCupArgs.promotion)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order with a factor of 31 between steps. Booleans count as
     * 1231 or 1237, as Boolean.hashCode does.
     */
    public int hashCode() {
        long id = this.id;
        // The id is folded to an int by xoring its high 32 bits into its low ones, so id
        // 0x100000002 gives 3 before the multiply.
        int h = HashHelper.hashWithString((int) (id ^ id >>> 32) * 31, 31, name);
        int i = HashHelper.hashWithList(HashMixer.hashWithObject((((((HashHelper.hashWithList(((HashHelper.hashWithList(HashMixer.hashWithObject(HashMixer.hashWithObject(HashMixer.hashWithObject((image.hashCode() + h) * 31, 31, firstPlacePrize), 31,
                secondPlacePrize), 31, firstClanPrize), 31, nextMatches) + maxMembersCount) * 31 + membersCount) * 31,
                31, chart) + (isFinished ? 1231 : 1237)) * 31 + (isStarted ? 1231 : 1237)) * 31
                + (isPrivate ? 1231 : 1237)) * 31 + minLeagueLevel) * 31 + maxLeagueLevel) * 31, 31, entryCost), 31,
                members);
        Clan homeClan = this.homeClan;
        // Absent clans and promotion add 0, so a cup without them still gets a hash.
        int i1 = (i + (homeClan == null ? 0 : homeClan.hashCode())) * 31;
        Clan awayClan = this.awayClan;
        int i2 = (i1 + (awayClan == null ? 0 : awayClan.hashCode())) * 31;
        Promotion promotion = this.promotion;
        return i2 + (promotion != null ? promotion.hashCode() : 0);
    }

    /**
     * Level 1 uses its own fixed string resource. Any other level n is formatted into a second
     * resource with argument n - 1, so level 4 is shown with 3.
     */
    public final String formatMinLeague(Context context) {
        String string;
        if (this.minLeagueLevel == 1) {
            string = context.getString(2132018389);
        } else {
            string = context.getString(2132018125, this.minLeagueLevel - 1);
        }
        // Null check on the looked-up string before it is returned.
        string.getClass();
        return string;
    }

    /**
     * Same mapping as formatMinLeague, applied to maxLeagueLevel.
     */
    public final String formatMaxLeague(Context context) {
        String string;
        if (this.maxLeagueLevel == 1) {
            string = context.getString(2132018389);
        } else {
            string = context.getString(2132018125, this.maxLeagueLevel - 1);
        }
        string.getClass();
        return string;
    }

    /**
     * Joining needs a cup that has not started and the club id among the away clan's admins, which
     * is tested through isAwayAdmin.
     */
    public final boolean canJoin(int currentClubId) {
        if (this.isStarted) {
            return false;
        }
        return isAwayAdmin(currentClubId);
    }

    /**
     * Unlike isAwayAdmin, this returns false once the cup has started, then checks the home clan's
     * admin ids the same way.
     */
    public final boolean isHomeAdmin(int currentClubId) {
        boolean z;
        if (this.isStarted) {
            return false;
        }
        Clan clan = this.homeClan;
        if (clan == null) {
            return false;
        }
        List<Integer> adminIds = clan.getAdminIds();
        if (adminIds != null) {
            z = adminIds.contains(currentClubId);
            return z;
        }
        return false;
    }
}
