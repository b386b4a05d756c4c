/*
 * Base class that wires dependency injection into the cup detail fragment. On attach it creates a
 * component-aware context wrapper once. It then fills presenter, viewModelFactory and
 * screenAnalytics from the fragment and app components. getContext and the layout inflater both
 * hand out wrapped contexts. The injected flag limits injection to once per instance, although
 * both onAttach overloads call it.
 */
package net.obvario.clupy.ui.clan.cup.detail;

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
import dagger.hilt.internal.Preconditions;
import unnamed.ClanCupDetailFragmentInjector;
import unnamed.FragmentComponentImpl;
import unnamed.ComponentFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ClanCupDetailFragment extends ClupyBaseFragment {
    /**
     * Built once from the base context, then reused by every later call.
     */
    public ContextWrapper contextWrapper;
    /**
     * FragmentGetContextFix flag. When it is true, getContext keeps returning the wrapper after
     * detach.
     */
    public boolean hasParentContext;
    /**
     * Makes inject a no-op after its first run.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // A second call skips this block, so the wrapper stays tied to the first context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on first attach, when the wrapper is null. Attaching again to another activity
        // throws IllegalStateException, because the wrapper still refers to the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(final Context onAttach) {
        super.onAttach(onAttach);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflateInContext = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a fragment-bound wrapper, so views it inflates can reach
        // this fragment's component.
        return inflateInContext.cloneInContext(FragmentComponentManager.createContextWrapper(inflateInContext, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The following cast requires generatedComponent to return a FragmentComponentImpl;
            // any other type throws ClassCastException.
            ClanCupDetailFragmentInjector injector = (ClanCupDetailFragmentInjector) generatedComponent();
            AnalyticsFragment fragment = (ClanCupDetailFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            // presenter is built from the fragment component, while the next two values come from
            // providers on the app component.
            fragment.presenter = ComponentFactories.createFragmentHelper(component);
            AppComponentImpl appComponent = component.appComponent;
            fragment.viewModelFactory = (AppSettings2) appComponent.provider04.get();
            fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.clientProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // null only when detached with the fix flag off. In every other case the wrapper is
        // created if needed and returned.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public Hilt_ClanCupDetailFragment(final int n) {
        super(n);
    }
}
