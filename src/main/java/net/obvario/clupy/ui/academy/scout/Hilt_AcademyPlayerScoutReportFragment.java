/*
 * Base for AcademyPlayerScoutReportFragment that wires injection into the attach step. Each
 * onAttach overload first makes sure the context wrapper exists and then calls inject, which fills
 * presenter, screenAnalytics and viewModelFactory on the subclass once per instance. getContext
 * and the layout inflater both return or use the wrapper instead of the host context.
 */
package net.obvario.clupy.ui.academy.scout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyComposeFragment;

import unnamed.AcademyPlayerScoutReportFragmentInjector;
import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import unnamed.ComponentProvisions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AcademyPlayerScoutReportFragment extends ClupyComposeFragment {

    /**
     * Created on first need by ensureContextWrapper and reused afterwards; onAttach(Activity)
     * checks it against the attaching activity.
     */
    public ContextWrapper contextWrapper;

    public boolean disableGetContext = false;

    /**
     * Flipped on the first inject so both attach paths together inject only once.
     */
    public boolean injected = false;

    public Hilt_AcademyPlayerScoutReportFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Raises IllegalStateException if an existing wrapper belongs to another activity than the
        // one now attaching.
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
        // Cloning with the wrapper means every inflated view sees the wrapper as its context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AcademyPlayerScoutReportFragmentInjector generatedComponent = (AcademyPlayerScoutReportFragmentInjector) generatedComponent();
            // Only AcademyPlayerScoutReportFragment passes this cast; any other subclass fails
            // with ClassCastException.
            AnalyticsFragment academyPlayerScoutReportFragment = (AcademyPlayerScoutReportFragment) this;
            HiltActivityComponent hiltActivityComponent = (HiltActivityComponent) generatedComponent;
            academyPlayerScoutReportFragment.presenter = ComponentProvisions.providePresenter(hiltActivityComponent);
            AppComponentImpl appComponentImpl = hiltActivityComponent.singletonComponent;
            academyPlayerScoutReportFragment.screenAnalytics = ((AuthInterceptorHolder) appComponentImpl.clientProvider.get());
            academyPlayerScoutReportFragment.viewModelFactory = ((AppSettings2) appComponentImpl.provider04.get());
        }
    }
    @Override
    public final Context getContext() {
        // Hides the wrapper while the base context is null, unless the fix flag is disabled, which
        // returns it anyway.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Wrapper and flag are set together from the same base context and neither is
            // recomputed later.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
