/*
 * Base class that sets up dependency injection for the clan tab fragment. On attach it wraps the
 * fragment's context in a component context and then fills the presenter, analytics and view model
 * factory fields from the activity component. Injection runs once, guarded by the injected flag.
 * The context wrapper is built once and reused, both by getContext and by the layout inflater.
 */
package net.obvario.clupy.ui.clan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.GeneratedInjector;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.AuthInterceptorHolder;
import unnamed.AppSettings2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ComponentProvisions;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ClupyClanTabFragment extends ClupyBaseFragment {
    public ContextWrapper componentContext;
    public boolean wrapsHiltContext;
    public boolean injected;

    /**
     * @param contentLayoutId layout resource for the content view.
     */
    public Hilt_ClupyClanTabFragment(final int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);

        // If a wrapper already exists, the new activity must be the one it was built for;
        // otherwise checkState throws.
        final boolean sameActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context wrapper is created before injection. Both calls do nothing after their first
        // successful run.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto the wrapped context so that inflated views get the
        // fragment's component context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this method, so the flag ensures the fields are assigned
        // only once.
        if (!injected) {
            injected = true;
            // The cast assumes ClupyClanTabFragment is the concrete subclass; any other subclass
            // fails here with a ClassCastException.
            AnalyticsFragment thisFragment = (ClupyClanTabFragment) this;

            HiltActivityComponent component = (HiltActivityComponent) ((GeneratedInjector) generatedComponent());

            thisFragment.presenter = ComponentProvisions.providePresenter(component);
            thisFragment.screenAnalytics = (AuthInterceptorHolder) component.singletonComponent.clientProvider.get();
            thisFragment.viewModelFactory = (AppSettings2) component.singletonComponent.provider04.get();
        }
    }

    @Override
    public final Context getContext() {
        final boolean baseContextMissing = super.getContext() == null;
        // Returns null while the fragment has no base context, unless wrapsHiltContext was set.
        if (baseContextMissing && !wrapsHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        final boolean uninitialized = componentContext == null;
        if (!uninitialized) {
            return;
        }
        componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        // Records the FragmentGetContextFix flag, which getContext checks when no base context is
        // present.
        wrapsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
}
