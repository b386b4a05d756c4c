package unnamed;

import java.util.List;

import net.obvario.clupy.ui.onboarding.SequentialOnboardViewModel;

/**
 * The my-cups screen's onboarding: its balloons shown one after another, read as state.
 */
public final class ViewStateHolder extends SequentialOnboardViewModel {
    /** The balloon being shown: the same holder as balloons, under the name the cups screen reads. */
    public final DistinctMutableLiveData state;

    public ViewStateHolder(List onBoardItems) {
        super(onBoardItems);
        this.state = this.balloons;
    }
}
