package unnamed;

import android.view.View;

import net.obvario.clupy.ui.chat.ChatTabsFragment;
import net.obvario.clupy.ui.league.ClupyLeagueFragment;
import net.obvario.clupy.ui.league.LeaguesPrizeDialogFragment;
import net.obvario.clupy.ui.league.topScorer.TopScorerPrizeDialogFragment;

/**
 * One listener serves three league buttons, and tabIndex picks the target: 0 opens the chat tab, 1
 * the league prizes, and any other value the top-scorer prizes. Only the two prize targets log an
 * analytics event.
 */
public final class LeagueTabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final ClupyLeagueFragment leagueFragment;

    @Override
    public final void onClick(View view) {
        int tabId = this.tabIndex;
        ClupyLeagueFragment fragment = this.leagueFragment;
        switch (tabId) {
            case 0:
                LayoutStrategy layoutStrategy = ClupyLeagueFragment.companion;
                MultiTypeNode multiTypeNode = ChatTabsFragment.companion;
                // The chat route is "chat_tab/" followed by the simple class name of tg5.
                androidx.navigation.NavController navController = NavControllerLookup.find(fragment);
                multiTypeNode.getClass();
                navController.navigate("chat_tab/" + tg5.class.getSimpleName());
                return;
            case 1:
                LayoutStrategy layoutStrategy2 = ClupyLeagueFragment.companion;
                ComponentWrapper analytics = fragment.analytics;
                // analytics must be set before a prize button is clicked. Null raises the
                // uninitialized-property error, and throw null only runs if that call returns.
                if (analytics == null) {
                    OffsetMappingUtils.throwUninitialized("analytics");
                    throw null;
                }
                // The event is logged before navigating, so it is recorded even if navigation then
                // throws.
                analytics.logEvent(null, "leagues_prizes_visit");
                LeaguesPrizeDialogCompanion prizeCompanion = LeaguesPrizeDialogFragment.companion;
                androidx.navigation.NavController navController2 = NavControllerLookup.find(fragment);
                prizeCompanion.getClass();
                navController2.navigate("league.prizes");
                return;
            default:
                LayoutStrategy layoutStrategy3 = ClupyLeagueFragment.companion;
                ComponentWrapper analytics2 = fragment.analytics;
                if (analytics2 == null) {
                    OffsetMappingUtils.throwUninitialized("analytics");
                    throw null;
                }
                analytics2.logEvent(null, "top_scorer_prizes_visit");
                TopScorerPrizeDialogCompanion scorerPrizeCompanion = TopScorerPrizeDialogFragment.Companion;
                androidx.navigation.NavController navController3 = NavControllerLookup.find(fragment);
                scorerPrizeCompanion.getClass();
                navController3.navigate("league.scorer.prizes");
        }
    }

    public LeagueTabClickListener(ClupyLeagueFragment clupyLeagueFragment, int i) {
        this.tabIndex = i;
        this.leagueFragment = clupyLeagueFragment;
    }
}
