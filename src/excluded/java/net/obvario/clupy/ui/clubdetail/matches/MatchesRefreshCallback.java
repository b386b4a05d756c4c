/*
 * Kotlin one-argument callback that ignores its argument, asks the matches fragment's view model
 * to load the club's matches again, and returns Unit as Kotlin function types require.
 */
package net.obvario.clupy.ui.clubdetail.matches;

import unnamed.ClanCupNavigator;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class MatchesRefreshCallback implements Function1 {
    public final ClubMatchesFragment fragment;

    public MatchesRefreshCallback(ClubMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        ClanCupNavigator navigator = ClubMatchesFragment.navigator;
        // The view model comes from the fragment's lazy delegate, so it is the same instance the
        // fragment observes.
        ClubMatchesViewModel viewModel = (ClubMatchesViewModel) this.fragment.viewModelDelegate.getValue();
        // Reload the club's matches
        viewModel.fetch();
        return Unit.INSTANCE;
    }
}
