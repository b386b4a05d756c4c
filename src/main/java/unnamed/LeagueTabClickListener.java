/*
 * Handles a click on a league screen entry, where the index fixed at construction chooses the
 * destination. Index 0 navigates to the club chat tab route. Index 1 logs a prize visit and opens
 * the league prizes screen. Any other index logs a top-scorer prize visit and opens that prize
 * screen. Each branch finds the NavController from the fragment at click time, so the fragment
 * must sit in a navigation host by then.
 */
package unnamed;

import android.view.View;

import net.obvario.clupy.ui.league.ClupyLeagueFragment;
import net.obvario.clupy.ui.league.LeaguesPrizeDialogFragment;
import net.obvario.clupy.ui.league.topScorer.TopScorerPrizeDialogFragment;

public final class LeagueTabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final ClupyLeagueFragment leagueFragment;

    @Override
    public final void onClick(View view) {
        int tabId = this.tabIndex;
        ClupyLeagueFragment fragment = this.leagueFragment;
        switch (tabId) {
            case 0:
                ClupyLeagueFragment.Companion layoutStrategy = ClupyLeagueFragment.Companion;
                // The chat route is "chat_tab/" followed by the chat tab's name.
                androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                navController.navigate("chat_tab/ClubChatTab");
                return;
            case 1:
                ClupyLeagueFragment.Companion layoutStrategy2 = ClupyLeagueFragment.Companion;
                ComponentWrapper analytics = fragment.analytics;
                // The analytics field may still be unset, and in that case the branch stops here
                // instead of logging. The throw null ends the branch even if the call before it
                // returns.
                if (analytics == null) {
                    OffsetMappingUtils.throwUninitialized("analytics");
                    throw null;
                }
                // The event is logged before navigating, so it stays recorded even if navigation
                // then fails.
                analytics.logEvent(null, "leagues_prizes_visit");
                LeaguesPrizeDialogFragment.Companion prizeCompanion = LeaguesPrizeDialogFragment.Companion;
                androidx.navigation.NavController navController2 = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                prizeCompanion.getClass();
                navController2.navigate("league.prizes");
                return;
            // Covers every index other than 0 and 1, such as 2 or -1.
            default:
                ClupyLeagueFragment.Companion layoutStrategy3 = ClupyLeagueFragment.Companion;
                ComponentWrapper analytics2 = fragment.analytics;
                if (analytics2 == null) {
                    OffsetMappingUtils.throwUninitialized("analytics");
                    throw null;
                }
                analytics2.logEvent(null, "top_scorer_prizes_visit");
                TopScorerPrizeDialogFragment.Companion scorerPrizeCompanion = TopScorerPrizeDialogFragment.Companion;
                androidx.navigation.NavController navController3 = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                scorerPrizeCompanion.getClass();
                navController3.navigate("league.scorer.prizes");
        }
    }

    public LeagueTabClickListener(ClupyLeagueFragment clupyLeagueFragment, int i) {
        this.tabIndex = i;
        this.leagueFragment = clupyLeagueFragment;
    }
}
