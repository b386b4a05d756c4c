/*
 * Gives the top-followers fragment its injected dependencies and a context that carries the
 * fragment's component. On attach it creates a context wrapper tied to this fragment, once, then
 * runs inject. inject sets the presenter, screen analytics and view-model factory on the concrete
 * ClupyTopFollowersFragment a single time. getContext and onGetLayoutInflater expose wrapped
 * contexts, so anything resolved from them reaches that component.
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
import unnamed.ClupyTopFollowersComponent;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ViewUtils;

public abstract class Hilt_ClupyTopFollowersFragment extends ClupyBaseFragment {
    /**
     * Null until the first attach, then fixed. Its activity is the one that any later attach must
     * match.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the get-context-fix flag, read when the wrapper was built. When it is true, getContext
     * keeps returning the wrapper after detach.
     */
    public boolean contextInjected;
    public boolean injected;

    public Hilt_ClupyTopFollowersFragment(int contentLayout) {
        super(contentLayout);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition is true on the first attach, or when the reattaching activity equals the
        // wrapper's. A mismatch makes checkState throw IllegalStateException.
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
        // A new wrapper is made around the inflater on every call instead of reusing
        // componentContext.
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
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, and the flag is set before any assignment, so later
        // calls do nothing. The casts assume this object is a ClupyTopFollowersFragment and the
        // component is also a HiltActivityComponent.
        if (!this.injected) {
            this.injected = true;
            ClupyTopFollowersComponent component = (ClupyTopFollowersComponent)this.generatedComponent();
            ClupyTopFollowersFragment fragment = (ClupyTopFollowersFragment)this;
            HiltActivityComponent fragmentComponent = (HiltActivityComponent) component;
            fragment.presenter = ViewUtils.createCache(fragmentComponent);
            fragment.screenAnalytics = (AuthInterceptorHolder)fragmentComponent.singletonComponent.clientProvider.get();
            fragment.viewModelFactory = (AppSettings2) fragmentComponent.singletonComponent.provider04.get();
        }
    }
}
