/*
 * A SequentialOnboardViewModel that only forwards its list of onboarding items to the parent
 * constructor.
 */
package unnamed;

import java.util.List;

import net.obvario.clupy.ui.onboarding.SequentialOnboardViewModel;

public final class OnboardingItems extends SequentialOnboardViewModel {
    public OnboardingItems(List onBoardItems) {
        super(onBoardItems);
    }
}
