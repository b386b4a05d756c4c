package unnamed;

import java.util.List;

import net.obvario.clupy.ui.onboarding.SequentialOnboardViewModel;

/**
 * Adds nothing to SequentialOnboardViewModel and only passes the item list (one ClubPreferenceItem
 * balloon) through.
 */
public final class ClubPreferenceItemList extends SequentialOnboardViewModel {
    public ClubPreferenceItemList(List onBoardItems) {
        super(onBoardItems);
    }
}
