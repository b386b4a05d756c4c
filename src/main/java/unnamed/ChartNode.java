/*
 * Immutable record of one match between a home and an away ClubModel. It holds both scores, a
 * winner id and a match id, and any of the six fields may be null. Values are set only by the
 * constructor, and equals and hashCode use all six fields, so two nodes with the same teams but
 * different scores or ids are not equal.
 */
package unnamed;

import net.obvario.clupy.model.ClubModel;
import kotlin.jvm.internal.Intrinsics;

public final class ChartNode {
    /**
     * Stability flag copied from ClubModel.$stable.
     */
    public static final int $stable = ClubModel.$stable;
    private final ClubModel away;
    private final Integer awayScore;
    private final ClubModel home;
    private final Integer homeScore;
    private final Long matchId;
    private final Integer winnerId;

    /**
     * Argument order is home, away, homeScore, awayScore, winnerId, matchId. The three Integer
     * arguments sit side by side, so swapping them still compiles but silently changes meaning.
     */
    public ChartNode(ClubModel clubModel, ClubModel clubModel2, Integer num, Integer num2, Integer num3, Long l) {
        this.home = clubModel;
        this.away = clubModel2;
        this.homeScore = num;
        this.awayScore = num2;
        this.winnerId = num3;
        this.matchId = l;
    }

    public final ClubModel getAway() {
        return this.away;
    }

    public final Integer getAwayScore() {
        return this.awayScore;
    }

    public final ClubModel getHome() {
        return this.home;
    }

    public final Integer getHomeScore() {
        return this.homeScore;
    }

    public final Long getMatchId() {
        return this.matchId;
    }

    public final Integer getWinnerId() {
        return this.winnerId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartNode)) {
            return false;
        }
        ChartNode chartNode = (ChartNode) obj;
        // Each field is compared null-safely through Intrinsics.areEqual, so two null scores count
        // as equal.
        return Intrinsics.areEqual(this.home, chartNode.home) && Intrinsics.areEqual(this.away, chartNode.away) && Intrinsics.areEqual(this.homeScore, chartNode.homeScore) && Intrinsics.areEqual(this.awayScore, chartNode.awayScore) && Intrinsics.areEqual(this.winnerId, chartNode.winnerId) && Intrinsics.areEqual(this.matchId, chartNode.matchId);
    }

    /**
     * The result is ((((home*31+away)*31+homeScore)*31+awayScore)*31+winnerId)*31+matchId in
     * wrapping int arithmetic, with every null counted as 0. For example, all fields null except
     * matchId 5L gives 5, since Long.hashCode(5) is 5.
     */
    public final int hashCode() {
        ClubModel clubModel = this.home;
        int i = 0;
        int hashCode = (clubModel == null ? 0 : clubModel.hashCode()) * 31;
        ClubModel clubModel2 = this.away;
        int hashCode2 = (hashCode + (clubModel2 == null ? 0 : clubModel2.hashCode())) * 31;
        Integer num = this.homeScore;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.awayScore;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.winnerId;
        int hashCode5 = (hashCode4 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Long l = this.matchId;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode5 + i;
    }

    public final String toString() {
        ClubModel clubModel = this.home;
        ClubModel clubModel2 = this.away;
        Integer num = this.homeScore;
        Integer num2 = this.awayScore;
        Integer num3 = this.winnerId;
        Long l = this.matchId;
        StringBuilder sb = new StringBuilder("ChartNode(home=");
        sb.append(clubModel);
        sb.append(", away=");
        sb.append(clubModel2);
        sb.append(", homeScore=");
        // The helper receives, in order, homeScore, the awayScore label, awayScore and the
        // winnerId label, continuing the text in field order.
        HashHelper.appendAll(sb, num, ", awayScore=", num2, ", winnerId=");
        sb.append(num3);
        sb.append(", matchId=");
        sb.append(l);
        sb.append(")");
        return sb.toString();
    }
}
