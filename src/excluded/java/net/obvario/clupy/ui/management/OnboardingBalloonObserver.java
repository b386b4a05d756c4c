/*
 * Runs as a deferred Function0. Each invoke checks that the ClubManagementFragment is still alive
 * and, if it is, subscribes the fragment's handleOnboardingBalloons to the onboarding view model's
 * balloons LiveData, scoped to the lifecycle owner given at construction. When the fragment is not
 * alive nothing is subscribed, and Unit is returned either way.
 */
package net.obvario.clupy.ui.management;

import com.jalvaren.obvario.utils.extension.FragmentExtensionsKt;

import unnamed.LiveDataObserver;
import unnamed.OnboardingViewModel;
import unnamed.l33;
import androidx.lifecycle.LiveData;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingBalloonObserver implements Function0 {
    public final ClubManagementFragment fragment;
    public final l33 lifecycleOwner;

    public OnboardingBalloonObserver(ClubManagementFragment fragment, l33 lifecycleOwner) {
        this.fragment = fragment;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        KProperty[] kPropertyArr = ClubManagementFragment.$$delegatedProperties;
        final ClubManagementFragment clubManagementFragment = this.fragment;
        // The alive check comes before the view model is read, so a fragment that is not alive
        // never touches onboardingViewModelHolder.
        if (FragmentExtensionsKt.isFragmentAlive(clubManagementFragment)) {
            LiveData balloons = ((OnboardingViewModel) clubManagementFragment.onboardingViewModelHolder.getValue()).balloons;
            ClubManagementFragment$observe$2$1 handler = new ClubManagementFragment$observe$2$1(1, clubManagementFragment,
                    ClubManagementFragment.class, "handleOnboardingBalloons",
                    "handleOnboardingBalloons(Lnet/obvario/clupy/ui/onboarding/ClupyBalloonFactory;)V", 0);
            LiveDataObserver observer = new LiveDataObserver(handler, 19);
            balloons.observe(this.lifecycleOwner, observer);
        }
        return Unit.INSTANCE;
    }
}
