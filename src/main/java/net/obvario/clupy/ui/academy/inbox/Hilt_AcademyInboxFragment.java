/*
 * Base for AcademyInboxFragment that injects its dependencies during attachment. Each onAttach
 * overload calls ensureContextWrapper before inject, and inject sets presenter, screenAnalytics
 * and viewModelFactory on the subclass only on its first call. getContext and onGetLayoutInflater
 * expose the wrapper rather than the host's own context.
 */
package net.obvario.clupy.ui.academy.inbox;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyComposeFragment;

import unnamed.AcademyInboxFragmentInjector;
import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import unnamed.ComponentProvisions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AcademyInboxFragment extends ClupyComposeFragment {

    /**
     * Null until ensureContextWrapper first runs, then kept unchanged for the life of this
     * instance.
     */
    public ContextWrapper contextWrapper;

    public boolean disableGetContext = false;

    /**
     * Set to true on the first inject, so repeated attaches skip injection.
     */
    public boolean injected = false;

    public Hilt_AcademyInboxFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if an existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the wrapper, so inflated views resolve their context through it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AcademyInboxFragmentInjector generatedComponent = (AcademyInboxFragmentInjector) generatedComponent();
            // Only AcademyInboxFragment can pass this cast; another subclass would throw
            // ClassCastException.
            AnalyticsFragment academyInboxFragment = (AcademyInboxFragment) this;
            HiltActivityComponent hiltActivityComponent = (HiltActivityComponent) generatedComponent;
            academyInboxFragment.presenter = ComponentProvisions.providePresenter(hiltActivityComponent);
            AppComponentImpl appComponentImpl = hiltActivityComponent.singletonComponent;
            academyInboxFragment.screenAnalytics = ((AuthInterceptorHolder) appComponentImpl.clientProvider.get());
            academyInboxFragment.viewModelFactory = ((AppSettings2) appComponentImpl.provider04.get());
        }
    }
    @Override
    public final Context getContext() {
        // Returns null when the host context is gone, except when the fix flag is disabled, where
        // the wrapper is still returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured at the same moment as the wrapper and never refreshed afterwards.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
