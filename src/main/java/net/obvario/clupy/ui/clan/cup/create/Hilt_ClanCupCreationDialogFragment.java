/*
 * Base class that wires dependency injection into the cup creation dialog. On attach it creates a
 * component-aware context wrapper once. It then fills dialogInjector, analyticsConfig and
 * screenAnalytics from the fragment and app components. getContext and the layout inflater both
 * hand out wrapped contexts. The injected flag limits injection to once per instance, although
 * both onAttach overloads call it.
 */
package net.obvario.clupy.ui.clan.cup.create;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import dagger.hilt.internal.Preconditions;
import unnamed.ClanCupCreationDialogFragmentInjector;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentDependencies;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ClanCupCreationDialogFragment extends ClupyBaseDialogFragment {
    /**
     * Created on first need from the base context and reused afterwards.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix flag. When it is true, getContext keeps returning the
     * wrapper even after the base context is gone.
     */
    public boolean hasParentContext;
    /**
     * Stops the two onAttach paths, and repeated attaches, from injecting twice.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so a later attach keeps the wrapper made from
        // the first context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach passes because the wrapper is still null. Reattaching to a different
        // activity throws IllegalStateException here, because the cached wrapper still points at
        // the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        final LayoutInflater inflateInContext = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper bound to this fragment, so they can reach the
        // fragment's component.
        return inflateInContext.cloneInContext(FragmentComponentManager.createContextWrapper(inflateInContext, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The cast to FragmentComponentImpl below throws ClassCastException if
            // generatedComponent returns any other implementation.
            ClanCupCreationDialogFragmentInjector injector = (ClanCupCreationDialogFragmentInjector) generatedComponent();
            BaseDialogFragment fragment = (ClanCupCreationDialogFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.dialogInjector = FragmentDependencies.forDialogFragment(component);
            AppComponentImpl appComponent = component.appComponent;
            // Both values come from providers on the app component, reached through the fragment
            // component.
            fragment.analyticsConfig = (AppSettings2) appComponent.provider04.get();
            fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.clientProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the fix flag off. Otherwise it ensures the wrapper
        // exists and returns it.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public Hilt_ClanCupCreationDialogFragment(final int n) {
        super(n);
    }
}
