/*
 * Handles clicks on the onboarding dialog, with behaviour chosen by the action code fixed when the
 * listener is built. Each click reads the dialog's binding or view model at that moment. The back
 * path reads the pager's current item and, past the first page, sets it one lower. The finishing
 * path stores true under the clupy_ultimate_onboarding_shown preference and then dismisses the
 * dialog.
 */
package unnamed;

import android.view.View;

import net.obvario.clupy.ui.transfer.ultimate.onboarding.UltimatePlayerOnboardingDialog;
import kotlin.reflect.KProperty;

/**
 * One listener class serves two buttons. Action 0 steps the pager back, and any other value
 * finishes onboarding.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested in onClick, so negative and positive non-zero values both take the
     * finishing path.
     */
    public final int action;
    public final UltimatePlayerOnboardingDialog dialog;

    public OnboardingClickListener(UltimatePlayerOnboardingDialog ultimatePlayerOnboardingDialog, int action) {
        this.action = action;
        this.dialog = ultimatePlayerOnboardingDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        UltimatePlayerOnboardingDialog ultimatePlayerOnboardingDialog = this.dialog;
        switch (action) {
            case 0: {
                KProperty[] properties = UltimatePlayerOnboardingDialog.delegatedProperties;
                int currentItem = ultimatePlayerOnboardingDialog.getBinding().viewPager.getCurrentItem();
                // On the first page, a back click does nothing.
                if (currentItem > 0) {
                    // For example, on page 2 the pager moves to page 1, and the return ends the
                    // click.
                    ultimatePlayerOnboardingDialog.getBinding().viewPager.setCurrentItem(currentItem - 1);
                    return;
                }
                return;
            }
            default: {
                KProperty[] properties = UltimatePlayerOnboardingDialog.delegatedProperties;
                ((OnboardingViewModel) ultimatePlayerOnboardingDialog.viewModel.getValue()).preferences.setBoolean("clupy_ultimate_onboarding_shown", true);
                // This runs after the preference is written, and both arguments to dismissInternal
                // are false.
                ultimatePlayerOnboardingDialog.dismissInternal(false, false);
                return;
            }
        }
    }
}
