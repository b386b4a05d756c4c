/*
 * Gson-mapped data holder for a clan cup with its identity, cover, status, entry price, size and
 * member counts, plus competing clans, bracket nodes, upcoming matches and a prize map. The
 * constructor rejects a null name, entrancePrice or clans by dereferencing them, while the other
 * references may be null. Getters return the stored objects as they are. A few derived accessors
 * read prizes by fixed key and interpret the integer status.
 */
package net.obvario.clupy.dto;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ClanCupDto {
    /**
     * Takes its Compose stability value from AssetsDto.
     */
    public static final int $stable = AssetsDto.$stable;
    private final List<ClanDetailDto> clans;
    private final String cover;
    private final AssetsDto entrancePrice;
    private final long id;
    private final int maxMemberCount;
    private final int membersCount;
    private final String name;
    /**
     * The list is read from the JSON key matches, or from next_matches when that alternate name is
     * used.
     */
    @SerializedName(alternate = {"next_matches"}, value = "matches")
    private final List<MatchDto> nextMatches;
    private final List<CupNodeDto> nodes;
    private final Map<String, TopThreePrizeDto> prize;
    private final int size;
    private final int status;

    public ClanCupDto(long id, String name, String cover, int status, Map<String, TopThreePrizeDto> prize, AssetsDto entrancePrice, int size, int maxMemberCount, int membersCount, List<ClanDetailDto> clans, List<CupNodeDto> nodes, List<MatchDto> nextMatches) {
        // Each getClass call throws NullPointerException on a null argument before any field is
        // set.
        name.getClass();
        entrancePrice.getClass();
        clans.getClass();
        this.id = id;
        this.name = name;
        this.cover = cover;
        this.status = status;
        this.prize = prize;
        this.entrancePrice = entrancePrice;
        this.size = size;
        this.maxMemberCount = maxMemberCount;
        this.membersCount = membersCount;
        this.clans = clans;
        this.nodes = nodes;
        this.nextMatches = nextMatches;
    }

    public final List<ClanDetailDto> getClans() {
        return this.clans;
    }

    /**
     * Null when the prize map is absent or has no "clans" key.
     */
    public final TopThreePrizeDto getClansPrize() {
        Map<String, TopThreePrizeDto> prize = this.prize;
        if (prize != null) {
            return prize.get("clans");
        }
        return null;
    }

    /**
     * Same lookup as getClansPrize but for the "clubs" key.
     */
    public final TopThreePrizeDto getClubsPrize() {
        Map<String, TopThreePrizeDto> prize = this.prize;
        if (prize != null) {
            return prize.get("clubs");
        }
        return null;
    }

    public final String getCover() {
        return this.cover;
    }

    public final AssetsDto getEntrancePrice() {
        return this.entrancePrice;
    }

    public final long getId() {
        return this.id;
    }

    public final int getMaxMemberCount() {
        return this.maxMemberCount;
    }

    public final int getMembersCount() {
        return this.membersCount;
    }

    public final String getName() {
        return this.name;
    }

    public final List<MatchDto> getNextMatches() {
        return this.nextMatches;
    }

    public final List<CupNodeDto> getNodes() {
        return this.nodes;
    }

    public final Map<String, TopThreePrizeDto> getPrize() {
        return this.prize;
    }

    public final int getSize() {
        return this.size;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Only status 2 counts as finished.
     */
    public final boolean isFinished() {
        return this.status == 2;
    }

    /**
     * Every nonzero status counts as started, so a finished cup with status 2 is also started and
     * only 0 is not.
     */
    public final boolean isStarted() {
        return this.status != 0;
    }
}
