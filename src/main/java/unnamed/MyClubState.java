/*
 * Holds a club, a daily-gift flag, the next match, a match list and a banner in final fields, plus
 * an unread-inbox flag derived once from the club in the constructor. withBanner copies a state
 * with a new banner, and equals and hashCode cover the five given fields but not the derived flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.jalvaren.obvario.model.Banner;

import java.util.List;

import net.obvario.clupy.model.ClubMatchModel;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.InboxData;

public final class MyClubState {
    private final Banner banner;
    private final ClubModel club;
    private final boolean hasUnreadInboxMessage;
    private final boolean isDailyGiftAvailable;
    private final List<ClubMatchModel> matches;
    private final ClubMatchModel nextMatch;

    public MyClubState(ClubModel club, boolean isDailyGiftAvailable, ClubMatchModel nextMatch, List matches, Banner banner) {
        this.club = club;
        this.isDailyGiftAvailable = isDailyGiftAvailable;
        this.nextMatch = nextMatch;
        this.matches = matches;
        this.banner = banner;
        // club must be non-null since getInboxData is called on it; the flag is true only when
        // inbox data exists and hasBadge() returns true.
        InboxData inboxData = club.getInboxData();
        this.hasUnreadInboxMessage = inboxData != null && inboxData.hasBadge();
    }

    /**
     * Goes through the constructor, so the unread flag is derived again from the same club rather
     * than copied.
     */
    public static MyClubState withBanner(MyClubState state, Banner banner) {
        ClubModel club = state.club;
        boolean isDailyGiftAvailable = state.isDailyGiftAvailable;
        ClubMatchModel nextMatch = state.nextMatch;
        List<ClubMatchModel> matches = state.matches;
        return new MyClubState(club, isDailyGiftAvailable, nextMatch, matches, banner);
    }

    public final Banner getBanner() {
        return this.banner;
    }

    public final ClubModel getClub() {
        return this.club;
    }

    public final boolean getHasUnreadInboxMessage() {
        return this.hasUnreadInboxMessage;
    }

    public final List getMatches() {
        return this.matches;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof MyClubState)) {
            return false;
        }

        MyClubState other = (MyClubState) object;
        // hasUnreadInboxMessage is not compared, since it is derived from club.
        if(!Intrinsics.areEqual(this.club, other.club)) {
            return false;
        }

        if(this.isDailyGiftAvailable != other.isDailyGiftAvailable) {
            return false;
        }

        if(!Intrinsics.areEqual(this.nextMatch, other.nextMatch)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.matches, other.matches)) {
            return false;
        }

        return Intrinsics.areEqual(this.banner, other.banner);
    }

    public final ClubMatchModel getNextMatch() {
        return this.nextMatch;
    }

    public final boolean isDailyGiftAvailable() {
        return this.isDailyGiftAvailable;
    }

    @Override
    public final int hashCode() {
        // Uses the 31 multiplier with Boolean.hashCode values for the flag, 1231 for true and 1237
        // for false; a null nextMatch, matches or banner adds 0, while club is dereferenced
        // directly.
        int result = (this.club.hashCode() * 0x1F + (this.isDailyGiftAvailable ? 0x4CF : 0x4D5)) * 0x1F;
        ClubMatchModel nextMatch = this.nextMatch;
        int bannerHash = 0;
        int combined = (result + (nextMatch == null ? 0 : nextMatch.hashCode())) * 0x1F;
        List matches = this.matches;
        combined = (combined + (matches == null ? 0 : matches.hashCode())) * 0x1F;
        Banner banner = this.banner;
        if(banner != null) {
            bannerHash = banner.hashCode();
        }

        return combined + bannerHash;
    }

    @Override
    public final String toString() {
        return "MyClubModel(club=" + this.club + ", isDailyGiftAvailable=" + this.isDailyGiftAvailable + ", nextMatch=" + this.nextMatch + ", matches=" + this.matches + ", banner=" + this.banner + ")";
    }
}
