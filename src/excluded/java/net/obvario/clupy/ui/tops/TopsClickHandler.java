/*
 * Turns a click on one of the three top-list screens into a reload request on that screen's view
 * model. The tab index fixed at construction selects both the fragment subclass that the stored
 * fragment is cast to and the fetch method that is called. The clicked view is only cast, and
 * invoke returns Unit on every path.
 */
package net.obvario.clupy.ui.tops;

import android.view.View;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.ClupyTopsViewModel;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class TopsClickHandler implements Function1 {

    /**
     * 0 selects followers, 1 selects leagues, and any other value selects clubs. The fragment
     * passed in must be of the matching subclass, or the cast in invoke throws ClassCastException.
     */
    public final int tabIndex;
    public final ClupyBaseFragment fragment;

    public TopsClickHandler(ClupyBaseFragment clupyBaseFragment, int index) {
        this.tabIndex = index;
        this.fragment = clupyBaseFragment;
    }

    /**
     * @param view the View that was clicked.
     */
    @Override
    public final Object invoke(Object view) {
        Unit unit = Unit.INSTANCE;
        ClupyBaseFragment fragment = this.fragment;
        // An index such as 2 or -1 falls through to the default branch and fetches top clubs.
        switch (this.tabIndex) {
            case 0:
                ClupyTopFollowersFragment f = (ClupyTopFollowersFragment)fragment;

                View v1 = (View)view;
                KProperty[] followersProperties = ClupyTopFollowersFragment.delegatedProperties;
                ClupyTopsViewModel viewModel1 = (ClupyTopsViewModel)f.viewModel.getValue();
                viewModel1.fetchTopFollowers();
                break;
            case 1:
                ClupyTopLeaguesFragment f1 = (ClupyTopLeaguesFragment)fragment;

                View v2 = (View)view;
                KProperty[] leaguesProperties = ClupyTopLeaguesFragment.bindingProperties;
                ClupyTopsViewModel viewModel2 = (ClupyTopsViewModel)f1.viewModel.getValue();
                viewModel2.fetchTopLeagues();
                break;
            default:
                ClupyTopScoreClubsFragment f2 = (ClupyTopScoreClubsFragment)fragment;

                View v3 = (View)view;
                KProperty[] clubsProperties = ClupyTopScoreClubsFragment.bindingProperties;
                ClupyTopsViewModel viewModel3 = (ClupyTopsViewModel)f2.viewModel.getValue();
                viewModel3.fetchTopClubs();
                break;
        }
        return unit;
    }
}
