/*
 * Handles a tap on a drink in the player drink dialog. It reads the selected player from the
 * lineup view model, records the pick and an analytics event, then pops the dialog off the
 * navigation back stack.
 */
package net.obvario.clupy.ui.lineup;

import android.view.View;

import kotlin.Pair;

import net.obvario.clupy.model.Drink;
import net.obvario.clupy.model.PlayerModel;

import unnamed.ComponentWrapper;
import androidx.lifecycle.ViewModelKt;
import kotlin.reflect.KProperty;
import androidx.core.os.BundleKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

public final class PlayerDrinkClickListener implements Function1 {
    public final PlayerDrinkDialogFragment fragment;
    public final Drink drink;

    public PlayerDrinkClickListener(PlayerDrinkDialogFragment fragment, Drink drink) {
        this.fragment = fragment;
        this.drink = drink;
    }

    @Override
    public final Object invoke(Object o) {
        View it = (View) o;
        ClubLineupViewModel viewModel = this.fragment.getViewModel();
        Drink drink = this.drink;
        // With no selected player nothing is picked or logged, yet the dialog below still closes.
        PlayerModel player = viewModel.selectedPlayer;
        if (player != null) {
            PickDrinkBodyKt.pickDrink(viewModel, drink, player);
            ComponentWrapper analytics = viewModel.analytics;
            // The event name is "drink" and its content is the drink's toString value.
            analytics.logEvent(BundleKt.bundleOf(new Pair<>("content", drink.toString())), "drink");
        }
        // Close the dialog by navigating up
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
        // Function1 requires a return value; Unit stands for none.
        return Unit.INSTANCE;
    }
}
