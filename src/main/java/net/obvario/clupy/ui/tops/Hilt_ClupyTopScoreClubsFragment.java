/*
 * Injects dependencies into the top-score-clubs fragment and gives it a context wrapper bound to
 * its component. Either onAttach overload creates the wrapper if it is missing and then calls
 * inject. inject sets the presenter, screen analytics and view-model factory on the concrete
 * ClupyTopScoreClubsFragment only on its first call. getContext and onGetLayoutInflater return
 * wrapped contexts, so lookups through them reach the fragment's component.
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
import unnamed.ClupyTopScoreClubsComponent;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ViewUtils;

public abstract class Hilt_ClupyTopScoreClubsFragment extends ClupyBaseFragment {
    /**
     * Assigned once on the first attach. Its activity is compared with the activity passed to any
     * later attach.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the get-context-fix flag, read with the wrapper. When it is true, getContext returns
     * the wrapper even after the host context is gone.
     */
    public boolean contextInjected;
    public boolean injected;

    public Hilt_ClupyTopScoreClubsFragment(int contentLayout) {
        super(contentLayout);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Holds on a first attach or a reattach to the same activity. A different activity makes
        // checkState throw IllegalStateException.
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
        // Each call wraps the inflater afresh and does not touch componentContext.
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
        // Guards against the duplicate call from the two onAttach overloads, because the flag is
        // set before the fields. The casts require this object to be a ClupyTopScoreClubsFragment
        // and the component to be a HiltActivityComponent.
        if (!this.injected) {
            this.injected = true;
            ClupyTopScoreClubsComponent component = (ClupyTopScoreClubsComponent)this.generatedComponent();
            ClupyTopScoreClubsFragment fragment = (ClupyTopScoreClubsFragment)this;
            HiltActivityComponent fragmentComponent = (HiltActivityComponent) component;
            fragment.presenter = ViewUtils.createCache(fragmentComponent);
            fragment.screenAnalytics = (AuthInterceptorHolder)fragmentComponent.singletonComponent.clientProvider.get();
            fragment.viewModelFactory = (AppSettings2) fragmentComponent.singletonComponent.provider04.get();
        }
    }
}
