/*
 * Base for the match preparation fragment that connects it to a Hilt fragment component. Attaching
 * makes a single context wrapper and then injects the presenter, view model factory and screen
 * analytics. Later calls to getContext and the layout inflater use that wrapper. Repeated attaches
 * keep the first wrapper and the first injection.
 */
package net.obvario.clupy.ui.match.detail.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentDependencies;
import dagger.hilt.internal.Preconditions;
import unnamed.PreparationComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ClupyMatchPreparationFragment extends ClupyBaseFragment {
    public ContextWrapper componentContext;
    /**
     * Set on the first inject so the two onAttach overloads do not fill the fields twice.
     */
    public boolean injected;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Attaching again is only valid for the activity the stored wrapper came from. Any other
        // activity throws here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Inflation goes through a wrapper of the inflater's context, so inflated views reach this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Fills the base fragment's dependencies once from the fragment component.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The casts hold only for a ClupyMatchPreparationFragment whose generated component is
            // a FragmentComponentImpl.
            PreparationComponent component = (PreparationComponent) generatedComponent();
            AnalyticsFragment fragment = (ClupyMatchPreparationFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            fragment.presenter = FragmentDependencies.forAnalyticsFragment(fragmentComponent);
            AppComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            // The view model factory and screen analytics come from the singleton component's
            // providers, shared beyond this fragment.
            fragment.viewModelFactory = (AppSettings2) singletonComponent.provider04.get();
            fragment.screenAnalytics = (AuthInterceptorHolder) singletonComponent.authInterceptorHolderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, this returns null unless hasSuperContext was set when
        // the wrapper was created.
        if (super.getContext() == null && !hasSuperContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once with the wrapper; getContext reads it to choose between null and the
            // existing wrapper.
            hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean hasSuperContext;

    public Hilt_ClupyMatchPreparationFragment(int number) {
        super(number);
    }
}
