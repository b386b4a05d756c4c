/*
 * Sends a join request for a cup, taking the message typed into the detail binding and passing it
 * to the fragment's view model.
 */
package net.obvario.clupy.ui.cup.detail;

import android.text.Editable;
import android.view.View;

import unnamed.ClanCupNavigator;
import unnamed.CupDetailBinding;
import unnamed.CupDetailViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class CupJoinClickListener implements View.OnClickListener {
    public final CupDetailBinding binding;
    public final CupDetailDialogFragment fragment;

    public CupJoinClickListener(CupDetailBinding cupDetailBinding, CupDetailDialogFragment cupDetailDialogFragment) {
        this.binding = cupDetailBinding;
        this.fragment = cupDetailDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        Editable text = this.binding.messageInput.getText();
        // A missing Editable gives null, not an empty string, and requestJoin receives that null.
        String obj = text != null ? text.toString() : null;
        CupDetailViewModel cupDetailViewModel = this.fragment.getViewModel();
        cupDetailViewModel.requestJoin(obj);
    }
}
