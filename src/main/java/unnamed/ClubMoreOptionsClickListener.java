/*
 * Handles the option buttons of a club options dialog. Each click gets the fragment's
 * NavController, reads the club from fragment.clubLazy and navigates by route name, passing
 * callback as the navigation options. Action 1 opens the confirmation route for replacing, action
 * 0 opens the same route for deleting, and any other value opens the mini-info route.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavOptions;

import kotlin.Pair;

import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.ui.auth.action.ClubActionType;
import net.obvario.clupy.ui.auth.action.ClubMoreOptionsDialogFragment;
import net.obvario.clupy.ui.auth.action.confirmation.ClubActionConfirmationDialogFragment;
import net.obvario.clupy.ui.auth.migration.miniInfo.ClubMiniInfoDialogFragment;
import kotlin.reflect.KProperty;
import androidx.core.os.BundleKt;

/**
 * Click listener for the options of {@link ClubMoreOptionsDialogFragment}; {@code action} selects the dialog a click opens.
 */
public final class ClubMoreOptionsClickListener implements View.OnClickListener {
	public final int									action;
	public final ClubMoreOptionsDialogFragment	fragment;
	/**
	 * Passed unchanged to each RouteNavigation.navigateTo call below.
	 */
	public final NavOptions							callback;

	public ClubMoreOptionsClickListener(ClubMoreOptionsDialogFragment fragment, NavOptions callback, int action) {
		this.action = action;
		this.fragment = fragment;
		this.callback = callback;
	}

	@Override
	public final void onClick(View v) {
		switch (action) {
			case 1: {
				// ask to confirm replacing the club
				KProperty[] delegatedProperties = ClubMoreOptionsDialogFragment.bindingProperties;
				androidx.navigation.NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
				ClubModel value = (ClubModel) fragment.clubLazy.getValue();
				ClubActionType replace = ClubActionType.REPLACE;
				// getClass() throws NullPointerException if the club value is null, before
				// anything is put in the bundle.
				value.getClass();
				// The bundle carries the club under "club" and the action under "action_type", so
				// the confirmation route tells replace and delete apart by that key.
				RouteNavigation.navigateTo(controller,
						"club_action_confirm",
						BundleKt.bundleOf(
								new Pair("club", value),
								new Pair("action_type", replace)
						),
						callback,
						null);
				return;
			}
			// Although it sits before case 0, this branch runs only for values other than 0 and 1,
			// because Java matches case labels regardless of their order; it passes no action
			// type.
			default: {
				// show the club's mini info
				KProperty[] delegatedProperties = ClubMoreOptionsDialogFragment.bindingProperties;
				androidx.navigation.NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
				ClubModel value = (ClubModel) fragment.clubLazy.getValue();
				RouteNavigation.navigateTo(controller,
						"club_mini_info",
						BundleKt.bundleOf(
								new Pair("club", value)
						),
						callback,
						null);
				return;
			}
			case 0: {
				// ask to confirm deleting the club
				KProperty[] delegatedProperties = ClubMoreOptionsDialogFragment.bindingProperties;
				androidx.navigation.NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
				ClubModel value = (ClubModel) fragment.clubLazy.getValue();
				ClubActionType delete = ClubActionType.DELETE;
				value.getClass();
				RouteNavigation.navigateTo(controller,
						"club_action_confirm",
						BundleKt.bundleOf(
								new Pair("club", value),
								new Pair("action_type", delete)
						),
						callback,
						null);
			}
		}
	}
}
