/*
 * Immutable value holder for a club league screen: the league, its standings, prize, matches, top
 * scorers and the seconds until it starts. equals, hashCode and toString cover all six fields, so
 * two instances built from equal parts compare equal and hash alike. The lists are stored as
 * given, not copied, so later changes to the caller's ArrayList show through the getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.obvario.clupy.model.ClubMatchModel;
import net.obvario.clupy.model.LeagueModel;
import net.obvario.clupy.model.LeaguePrizeModel;
import net.obvario.clupy.model.PlayerModel;

public final class ClubLeaderboard
{
    /**
     * Combines the stability flags of the two model classes with a bitwise OR, so a bit set in
     * either class is set here.
     */
    public static final int $stable = LeaguePrizeModel.$stable | LeagueModel.$stable;

    private final LeagueModel league;

    private final List<ClubStandingModel> standing;

    private final LeaguePrizeModel prize;

    private final List<ClubMatchModel> matches;

    private final List<PlayerModel> topScorers;

    /**
     * Seconds remaining until the league starts; it is compared and hashed as a full 64-bit value.
     */
    private final long secondsToStart;


    public ClubLeaderboard(final LeagueModel league, final ArrayList standing, final LeaguePrizeModel prize,
                           final ArrayList matches, final ArrayList topScorers, final long secondsToStart)
    {
        this.league = league;
        this.standing = standing;
        this.prize = prize;
        this.matches = matches;
        this.topScorers = topScorers;
        this.secondsToStart = secondsToStart;
    }

    public final LeagueModel getLeague()
    {
        return this.league;
    }

    public final List<ClubMatchModel> getMatches()
    {
        return this.matches;
    }

    public final LeaguePrizeModel getPrize()
    {
        return this.prize;
    }

    public final long getSecondsToStart()
    {
        return this.secondsToStart;
    }

    public final List<ClubStandingModel> getStanding()
    {
        return this.standing;
    }

    @Override
    public final boolean equals(final Object o)
    {
        final ClubLeaderboard other;
        // Reference equality short-circuits. Otherwise every field must match, with
        // Intrinsics.areEqual treating two nulls as equal.
        return this == o || (o instanceof ClubLeaderboard && Intrinsics.areEqual(this.league, (other = (ClubLeaderboard)o).league) && Intrinsics.areEqual(this.standing, other.standing) && Intrinsics.areEqual(this.prize, other.prize) && Intrinsics.areEqual(this.matches, other.matches) && Intrinsics.areEqual(this.topScorers, other.topScorers) && this.secondsToStart == other.secondsToStart);
    }

    public final List<PlayerModel> getTopScorers()
    {
        return this.topScorers;
    }

    @Override
    public final int hashCode()
    {
        // Each nullable field contributes 0 when null, and the results are chained with the
        // multiplier 31 in declaration order.
        final LeagueModel league = this.league;
        int hashCode;
        if (league == null)
        {
            hashCode = 0;
        }
        else
        {
            hashCode = league.hashCode();
        }
        final List<ClubStandingModel> standing = this.standing;
        int hashCode2;
        if (standing == null)
        {
            hashCode2 = 0;
        }
        else
        {
            hashCode2 = standing.hashCode();
        }
        final LeaguePrizeModel prize = this.prize;
        int hashCode3;
        if (prize == null)
        {
            hashCode3 = 0;
        }
        else
        {
            hashCode3 = prize.hashCode();
        }
        final List<ClubMatchModel> matches = this.matches;
        int hashCode4;
        if (matches == null)
        {
            hashCode4 = 0;
        }
        else
        {
            hashCode4 = matches.hashCode();
        }
        final List<PlayerModel> topScorers = this.topScorers;
        int hashCode5;
        if (topScorers != null)
        {
            hashCode5 = topScorers.hashCode();
        }
        else
        {
            hashCode5 = 0;
        }
        // The long is folded into an int by XOR-ing its upper and lower 32 bits. Example: with all
        // fields null and secondsToStart 5, the hash is 5. With secondsToStart 2^32, the value
        // folds to 1, because the low half is 0 and the shifted high half is 1.
        return (((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + (int)(this.secondsToStart ^ this.secondsToStart >>> 32));
    }

    @Override
    public final String toString()
    {
        final LeagueModel league = this.league;
        final List<ClubStandingModel> standing = this.standing;
        final LeaguePrizeModel prize = this.prize;
        final List<ClubMatchModel> matches = this.matches;
        final List<PlayerModel> topScorers = this.topScorers;
        final long secondsToStart = this.secondsToStart;
        final StringBuilder sb = new StringBuilder();
        // The output is labelled ClubLeaderboardModel rather than the class name, so searches
        // through logs must use that prefix.
        sb.append("ClubLeaderboardModel(league=");
        sb.append((Object)league);
        sb.append(", standing=");
        sb.append((Object)standing);
        sb.append(", prize=");
        sb.append((Object)prize);
        sb.append(", matches=");
        sb.append((Object)matches);
        sb.append(", topScorers=");
        sb.append((Object)topScorers);
        sb.append(", secondsToStart=");
        sb.append(secondsToStart);
        sb.append(")");
        return sb.toString();
    }
}
