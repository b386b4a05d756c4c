/*
 * Routes three kinds of actions from the club management screen to its view model, with value
 * choosing what the argument stands for. A value of 0 takes a clicked view and refetches club
 * data. A value of 1 takes a gym, logs a rent request and asks to buy it. Any other value takes a
 * stadium, logs its id and asks to buy it.
 */
package net.obvario.clupy.ui.management;

import android.view.View;

import kotlin.Pair;

import net.obvario.clupy.model.GymModel;
import net.obvario.clupy.model.StadiumModel;

import unnamed.ClubManagementViewModel;
import unnamed.ComponentWrapper;
import androidx.lifecycle.ViewModelKt;
import kotlin.reflect.KProperty;
import androidx.core.os.BundleKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

public final class ClubManagementActionHandler implements Function1 {
    public final ClubManagementFragment fragment;
    /**
     * Fixed at construction, so one instance serves only one action kind.
     */
    public final int value;

    public ClubManagementActionHandler(ClubManagementFragment clubManagementFragment, int value2) {
        this.value = value2;
        this.fragment = clubManagementFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match the chosen case. For example, a value of 2 casts it to
        // StadiumModel, so passing a gym there throws ClassCastException.
        switch (this.value) {
            case 0:
                View view = (View) obj;
                ClubManagementViewModel clubViewModel = this.fragment.getClubViewModel();
                clubViewModel.fetch();
                return Unit.INSTANCE;
            case 1:
                GymModel gym = (GymModel) obj;
                ClubManagementViewModel viewModel = this.fragment.getClubViewModel();
                this.fragment.getContext();
                ComponentWrapper analytics = viewModel.analytics;
                // The analytics event is logged before the purchase request, so it is recorded
                // even if the purchase later fails.
                analytics.logEvent(BundleKt.bundleOf(new Pair<>("content", gym.getName())), "request_gym_rent");
                viewModel.purchaseGym(gym);
                return Unit.INSTANCE;
            default:
                StadiumModel stadium = (StadiumModel) obj;
                ClubManagementViewModel viewModel2 = this.fragment.getClubViewModel();
                this.fragment.getContext();
                ComponentWrapper analytics2 = viewModel2.analytics;
                Integer stadiumId = stadium.getId();
                // Unlike the gym case, the stadium event carries the numeric id rather than a
                // name.
                analytics2.logEvent(BundleKt.bundleOf(new Pair<>("content", stadiumId)), "request_stadium_rent");
                viewModel2.purchaseStadium(stadium);
                return Unit.INSTANCE;
        }
    }
}
