/*
 * Academy upgrade dialog that asks for a 0.7 height fraction and hands its content to
 * AcademyUpgradeContentKt once the content is created, holding a lazily obtained AcademyViewModel.
 */
package net.obvario.clupy.ui.academy.upgrade;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;

import net.obvario.clupy.ui.academy.dashboard.AcademyViewModel;

public final class AcademyUpgradeDialogFragment extends Hilt_AcademyUpgradeDialogFragment {
    public final Lazy<AcademyViewModel> viewModel;

    public AcademyUpgradeDialogFragment() {
        // The Lazy is built in the constructor, so it exists before any lifecycle callback; the
        // view model itself is created only on first read.
        viewModel = AcademyUpgradeContentKt.academyViewModel(this);
    }

    @Override
    public final float getHeightFraction() {
        return 0.7f;
    }

    @Override
    public final void onContentCreated(LifecycleOwner fragmentBindingHolder) {
        AcademyUpgradeContentKt.showUpgradeContent(this, fragmentBindingHolder);
    }
}
