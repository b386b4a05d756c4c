/*
 * Click listener for guest login: on click it takes the fragment's ClubAuthViewModel and passes it
 * to launchLoginAsGuestUser.
 */
package net.obvario.clupy.ui.auth;

import android.view.View;

import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class GuestLoginClickListener implements View.OnClickListener {
    public final ClupyAuthFragment fragment;

    public GuestLoginClickListener(ClupyAuthFragment clupyAuthFragment) {
        this.fragment = clupyAuthFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty[] annotationArrayArr = ClupyAuthFragment.bindingProperties;
        ClupyAuthFragment clupyAuthFragment = this.fragment;
        ClubAuthViewModel clubAuthViewModel = clupyAuthFragment.getViewModel();
        // requireContext() runs before the guest login is launched.
        clupyAuthFragment.requireContext();
        ClubAuthViewModelActionsKt.launchLoginAsGuestUser(clubAuthViewModel);
    }
}
