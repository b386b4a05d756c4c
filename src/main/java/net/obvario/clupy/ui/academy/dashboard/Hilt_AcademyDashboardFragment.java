/*
 * Adds Hilt field injection and context wrapping to the academy dashboard fragment. Both onAttach
 * overloads create the context wrapper first and then inject. Injection happens once: the injected
 * flag makes later attaches a no-op. It sets the presenter, screen analytics and view model
 * factory from the activity component and its singleton component. getContext and
 * onGetLayoutInflater both hand out the Hilt wrapper instead of the plain host context. The
 * wrapper is created once and kept for the fragment's lifetime.
 */
package net.obvario.clupy.ui.academy.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyComposeFragment;

import unnamed.AcademyDashboardFragmentInjector;
import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.ComponentProvisions;
import unnamed.HiltActivityComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AcademyDashboardFragment extends ClupyComposeFragment {
    public ContextWrapper contextWrapper;
    public boolean isContextWrapped = false;
    public boolean injected = false;

    @Override
    public final void inject() {
        // The flag is set before the fields are filled, so a repeat attach never injects twice.
        if (!injected) {
            injected = true;
            AcademyDashboardFragmentInjector injector = (AcademyDashboardFragmentInjector) generatedComponent();
            AnalyticsFragment fragment = (AcademyDashboardFragment) this;
            HiltActivityComponent fragmentComponent = (HiltActivityComponent) injector;
            // The cast assumes this instance is an AcademyDashboardFragment. The fields are
            // assigned through its AnalyticsFragment type.
            fragment.presenter = ComponentProvisions.providePresenter(fragmentComponent);
            AppComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            fragment.screenAnalytics = (AuthInterceptorHolder) singletonComponent.clientProvider.get();
            fragment.viewModelFactory = (AppSettings2) singletonComponent.provider04.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity. Otherwise
        // checkState fails with the given message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, null is returned unless isContextWrapped is true. In
        // that case the stored wrapper keeps being returned.
        if (super.getContext() == null && !isContextWrapped) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // isContextWrapped records FragmentGetContextFix.isFragmentGetContextFixDisabled for the
        // host context. When that returns true, getContext keeps returning the wrapper even after
        // super.getContext() becomes null.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isContextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
