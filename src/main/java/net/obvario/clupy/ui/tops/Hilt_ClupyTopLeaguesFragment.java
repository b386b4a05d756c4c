/*
 * Wires dependency injection and a component-bound context into the top-leagues fragment.
 * Attaching first ensures that a single context wrapper for this fragment exists, then injects
 * once. The injection sets the presenter, screen analytics and view-model factory, creates a
 * header adapter from the singleton component and registers that adapter with Events. getContext
 * returns the stored wrapper, and onGetLayoutInflater clones the inflater into a new one.
 */
package net.obvario.clupy.ui.tops;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.ClupyTopLeaguesComponent;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ViewUtils;

public abstract class Hilt_ClupyTopLeaguesFragment extends ClupyBaseFragment {
    /**
     * Built on the first attach and never replaced. Reattaching to another activity is checked
     * against it.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the get-context-fix flag, captured with the wrapper. When it is true, the wrapper is
     * still returned once the host context is null.
     */
    public boolean contextInjected;
    public boolean injected;

    public Hilt_ClupyTopLeaguesFragment(int contentLayout) {
        super(contentLayout);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or when the wrapper's activity is this activity.
        // Otherwise checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment with the flag off gets null. Otherwise the wrapper is created if
        // needed and returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void inject() {
        // The flag is set first, so the second inject call made during attach returns at once. The
        // casts require a ClupyTopLeaguesFragment backed by a HiltActivityComponent.
        if (!this.injected) {
            this.injected = true;
            ClupyTopLeaguesComponent component = (ClupyTopLeaguesComponent)this.generatedComponent();
            ClupyTopLeaguesFragment fragment = (ClupyTopLeaguesFragment)this;
            HiltActivityComponent fragmentComponent = (HiltActivityComponent) component;
            fragment.presenter = ViewUtils.createCache(fragmentComponent);
            fragment.screenAnalytics = (AuthInterceptorHolder)fragmentComponent.singletonComponent.clientProvider.get();
            fragment.viewModelFactory = (AppSettings2) fragmentComponent.singletonComponent.provider04.get();
            fragment.headerAdapter = fragmentComponent.singletonComponent.createRepository();
            // Runs on each fragment instance's first injection, so every newly injected fragment
            // hands its own new headerAdapter to Events.setLogger.
            Events.setLogger(fragment.headerAdapter);
        }
    }
}
