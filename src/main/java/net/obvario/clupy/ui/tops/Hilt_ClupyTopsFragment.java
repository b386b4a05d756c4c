/*
 * Supplies the tops container fragment with injected fields and a context tied to its component.
 * Attaching builds the wrapper once through ensureContextWrapper, then calls inject. inject sets
 * the presenter, screen analytics and view-model factory on the concrete ClupyTopsFragment a
 * single time. getContext hands back the wrapper, and onGetLayoutInflater wraps the inflater anew,
 * so views inflated by this fragment can resolve through that component.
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
import unnamed.ClupyTopsComponent;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ViewUtils;

public abstract class Hilt_ClupyTopsFragment extends ClupyBaseFragment {
    /**
     * Stays null until the first attach and then keeps the same wrapper. A later attach must come
     * from the same activity.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the get-context-fix flag, taken when the wrapper is made. When it is true, getContext
     * keeps answering with the wrapper after the host context becomes null.
     */
    public boolean contextInjected;
    public boolean injected;

    public Hilt_ClupyTopsFragment(int contentLayout) {
        super(contentLayout);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // True on a first attach or on a reattach to the wrapper's own activity. Otherwise
        // checkState throws IllegalStateException.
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
        // Returns null only when there is no host context and the flag is false.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void inject() {
        // The flag is set before the assignments, so the repeat call during attach is a no-op. The
        // casts require a ClupyTopsFragment whose component is also a HiltActivityComponent.
        if (!this.injected) {
            this.injected = true;
            ClupyTopsComponent component = (ClupyTopsComponent)this.generatedComponent();
            ClupyTopsFragment fragment = (ClupyTopsFragment)this;
            HiltActivityComponent fragmentComponent = (HiltActivityComponent) component;
            fragment.presenter = ViewUtils.createCache(fragmentComponent);
            fragment.screenAnalytics = (AuthInterceptorHolder)fragmentComponent.singletonComponent.clientProvider.get();
            fragment.viewModelFactory = (AppSettings2) fragmentComponent.singletonComponent.provider04.get();
        }
    }
}
