package net.obvario.clupy.ui.clubdetail.matches;

import unnamed.Callback2;
import unnamed.ClanCupNavigator;
import unnamed.ViewModelScopeProvider;
import unnamed.sm5;
import unnamed.td;

/**
 * Callback that makes the fragment's view model fetch the club's matches again. It repeats the
 * same fetch the view model's constructor starts.
 */
public final class MatchesRefreshCallback implements Callback2 {
    public final ClubMatchesFragment fragment;

    public MatchesRefreshCallback(ClubMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        ClanCupNavigator navigator = ClubMatchesFragment.navigator;
        ClubMatchesViewModel viewModel = (ClubMatchesViewModel) this.fragment.viewModelDelegate.getValue();
        // Reload the club's matches
        td.E(ViewModelScopeProvider.getViewModelScope(viewModel), null, null, new ClubMatchesViewModel$fetch$1(viewModel, null), 3);
        return sm5.a;
    }
}
