/*
 * Handles a button in the club auth screen by submitting the view model, then turning the
 * create-club button into a disabled, primary-tinted button that the fragment keeps as its action
 * button.
 */
package unnamed;

import android.view.View;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.widgets.ButtonFont;

import net.obvario.clupy.ui.auth.ClupyAuthFragment;
import kotlin.reflect.KProperty;

/**
 * Click listener for the buttons of {@link ClupyAuthFragment}.
 */
public final class AuthButtonClickListener implements View.OnClickListener {
	public final int							action;
	public final ClupyAuthFragment			fragment;
	public final ClubSelectionFragmentBinding	holder;

	public AuthButtonClickListener(ClupyAuthFragment fragment, ClubSelectionFragmentBinding holder, int action) {
		this.action = action;
		this.fragment = fragment;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		// Case 1, case 0 and any other action value run the same steps, so action does not change
		// the outcome.
		switch (action) {
			case 1: {
				KProperty[] delegatedProperties = ClupyAuthFragment.bindingProperties;
				fragment.getViewModel().submit(false);
				ButtonFont button = holder.createClubButton;
				// The colour is resolved from the theme attribute colorPrimary at click time, so
				// the fragment must be attached for requireContext() to succeed.
				ButtonStyler.applyColor(button, UiUtils2.resolveThemeAttr(fragment.requireContext(), R.attr.colorPrimary));
				button.setEnabled(false);
				fragment.actionButton = button;
				return;
			}
			case 0:
			default: {
				KProperty[] delegatedProperties = ClupyAuthFragment.bindingProperties;
				fragment.getViewModel().submit(false);
				ButtonFont button = holder.createClubButton;
				ButtonStyler.applyColor(button, UiUtils2.resolveThemeAttr(fragment.requireContext(), R.attr.colorPrimary));
				button.setEnabled(false);
				fragment.actionButton = button;
			}
		}
	}
}
