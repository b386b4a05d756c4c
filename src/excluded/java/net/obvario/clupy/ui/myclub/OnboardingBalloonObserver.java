/*
 * Registers the fragment's handleOnboardingBalloons on the onboarding view model's balloons stream
 * when invoked, scoped to a lifecycle owner fixed at construction. invoke delegates to
 * observeBalloons and returns Unit, so the subscription can be run as a Function0.
 */
package net.obvario.clupy.ui.myclub;

import com.jalvaren.obvario.utils.extension.FragmentExtensions;

import kotlin.reflect.KProperty;
import unnamed.LifecycleOwnerRef;
import unnamed.ObservableData;
import unnamed.ObserverAdapter;
import unnamed.OnboardingViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingBalloonObserver implements Function0 {
    public final MyClubFragment fragment;
    /**
     * The owner whose lifecycle bounds balloon delivery, held until invoke runs.
     */
    public final LifecycleOwnerRef $this_observe;

    public OnboardingBalloonObserver(MyClubFragment myClubFragment, LifecycleOwnerRef ownerRef) {
        this.fragment = myClubFragment;
        this.$this_observe = ownerRef;
    }

    @Override
    public final Object invoke() {
        observeBalloons();
        return Unit.INSTANCE;
    }

    public final void observeBalloons() {
        // The delegated property table is read but its value is not used.
        KProperty[] access$getBindingProperties$p = MyClubFragment.delegatedProperties;
        // No observer is added once the fragment is no longer alive.
        if (FragmentExtensions.isFragmentAlive(this.fragment)) {
            // The view model is fetched only after the alive check passes.
            ObservableData balloons = ((OnboardingViewModel) this.fragment.onboardingViewModel.getValue()).balloons;
            LifecycleOwnerRef lifecycleOwnerRef = this.$this_observe;
            // The signature string describes a method taking one ClupyBalloonFactory and returning
            // void; the leading 1 matches that single argument.
            MyClubFragment$observe$3$1 anonymousClass1 = new MyClubFragment$observe$3$1(1, this.fragment, MyClubFragment.class,
                "handleOnboardingBalloons",
                "handleOnboardingBalloons(Lnet/obvario/clupy/ui/onboarding/ClupyBalloonFactory;)V", 0);
            // Delivery follows the given owner's lifecycle, not the fragment's. Each balloon goes
            // to handleOnboardingBalloons.
            balloons.observe(lifecycleOwnerRef,
                new ObserverAdapter(anonymousClass1, 8));
        }
    }
}
