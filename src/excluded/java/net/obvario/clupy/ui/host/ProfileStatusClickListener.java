package net.obvario.clupy.ui.host;

import android.view.View;

import unnamed.ClanCupNavigator;
import kotlinx.coroutines.BuildersKt;

public final class ProfileStatusClickListener implements View.OnClickListener {
    public final ClupyProfileStatusDialog dialog;

    public ProfileStatusClickListener(final ClupyProfileStatusDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        ClanCupNavigator navigator = ClupyProfileStatusDialog.clanCupNavigator;
        // Each click launches a separate coroutine in the scope of dialog.getViewLifecycleOwner(). Rapid clicks are
        // not merged into one.
        BuildersKt.launch$default(
            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialog.getViewLifecycleOwner()),
            null,
            null,
            new ClupyProfileStatusDialog$updateUi$2$1(dialog, null),
            3
        , null);
    }
}
