package unnamed;

import java.util.List;

import net.obvario.clupy.ui.onboarding.SequentialOnboardViewModel;

/**
 * The home screens' onboarding: its steps (balloons, and the points where the queue waits) shown
 * one after another.
 */
public final class OnboardingViewModel extends SequentialOnboardViewModel {
    /** The step being shown: the same holder as balloons, under the name the my-club screen reads. */
    public final DistinctMutableLiveData<BaseBalloonFactory> currentStep;

    public OnboardingViewModel(List steps) {
        super(steps);
        this.currentStep = this.balloons;
    }
}
