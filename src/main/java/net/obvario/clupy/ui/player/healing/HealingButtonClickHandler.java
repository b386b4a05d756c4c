/*
 * Click handler for the healing button. If the view model's player is retired, it shows a custom
 * toast with the unrecoverable-healing message. Otherwise it asks the view model to heal the
 * player now. A missing player leads to no action at all. invoke adapts the Kotlin Function1
 * callback shape to onHealingClick and returns Unit.
 */
package net.obvario.clupy.ui.player.healing;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.bravito.cloopy.R;

import net.obvario.clupy.model.PlayerModel;

import kotlin.reflect.KProperty;
import unnamed.ViewHelperExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class HealingButtonClickHandler implements Function1<View, Unit> {
    public final PlayerHealingDialogFragment fragment;

    public HealingButtonClickHandler(PlayerHealingDialogFragment playerHealingDialogFragment) {
        this.fragment = playerHealingDialogFragment;
    }

    @Override
    public final Unit invoke(View obj) {
        onHealingClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onHealingClick(View view) {
        KProperty[] access$getDelegatedProperties$p = PlayerHealingDialogFragment.
            delegatedProperties;
        PlayerModel player = this.fragment.getViewModel().player;
        // The null check sends a null player into the heal branch, where the second null check
        // returns. For example, with no player the condition is true, healedPlayer is null, and
        // nothing happens. A player whose isRetired() is true goes on to the toast.
        if (player == null || !player.isRetired()) {
            PlayerHealingViewModel viewModel = this.fragment.getViewModel();
            // The player is read again from the view model, and the heal call uses that value.
            PlayerModel healedPlayer = viewModel.player;
            if (healedPlayer == null) {
                return;
            }
            viewModel.healPlayerNow(healedPlayer);
            return;
        }
        PlayerHealingDialogFragment playerHealingDialogFragment = this.fragment;
        String string = playerHealingDialogFragment.getString(R.string.healing_unrecoverable);
        // requireContext throws if the dialog is no longer attached when the click arrives.
        Context context = playerHealingDialogFragment.requireContext();
        // The toast layout is inflated without a parent, so its root uses its own layout
        // parameters.
        View toastView = ViewHelperExtensionsKt.inflateView(context, R.layout.widget_club_toast, null);
        // The message is written into the layout's toast_textView, and the toast is built and
        // shown from that custom view.
        ViewHelperExtensionsKt.showToast(40, ViewHelperExtensionsKt.createToast((TextView) toastView.findViewById(R.id.toast_textView), string, context, toastView, 0), 80, 0);
    }
}
