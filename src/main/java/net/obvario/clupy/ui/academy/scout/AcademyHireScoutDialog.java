/*
 * Dialog that draws the hire-scout Compose content into its view and reloads the scout list
 * through a lazily resolved view model.
 */
package net.obvario.clupy.ui.academy.scout;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import kotlin.Lazy;

public final class AcademyHireScoutDialog extends Hilt_AcademyHireScoutDialog {

    public final Lazy<AcademyScoutViewModel> viewModelLazy;

    /**
     * The view model is the "academy" graph's, looked up on first use.
     */
    public AcademyHireScoutDialog() {
        viewModelLazy = AcademyHireScoutContentKt.academyScoutViewModel(this);
    }


    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        ComposeView composeView = getComposeView();
        // Drawing happens only when the base class supplies a ComposeView; a null view skips it.
        if (composeView != null) {
            AcademyHireScoutContentKt.showHireScoutContent(this, composeView);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the list is reloaded each time the dialog returns; the first
        // getValue resolves the view model.
        viewModelLazy.getValue().fetchScoutsList();
    }
}
