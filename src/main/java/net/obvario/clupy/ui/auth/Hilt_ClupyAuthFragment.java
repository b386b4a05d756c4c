/*
 * Wires Hilt injection into the auth fragment. Either onAttach overload builds a context wrapper
 * for this fragment once and then calls inject, which fills presenter, screenAnalytics,
 * viewModelFactory, settings and clupyUiConfig exactly once. getContext and onGetLayoutInflater
 * return wrapped contexts, so lookups and inflation go through the fragment component.
 * componentContext is lazy and kept, and hasBaseContext decides whether getContext may return it
 * while the base context is null.
 */
package net.obvario.clupy.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponentImpl;
import unnamed.AppInfo;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.ClanFacilityNavigator;
import unnamed.ClupyAuthFragmentComponent;
import unnamed.HiltActivityComponent;
import unnamed.NoOpCallback;

public abstract class Hilt_ClupyAuthFragment extends ClupyBaseFragment {
    public ContextWrapper componentContext;
    public boolean hasBaseContext;
    public boolean injected = false;

    /**
     * i is passed unchanged to the ClupyBaseFragment constructor.
     */
    public Hilt_ClupyAuthFragment(int i) {
        super(i);
    }

    public final void ensureContextWrapper() {
        // This runs only while componentContext is null, so the wrapper and hasBaseContext are
        // computed from the first attached context and then kept.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach must come from the same activity as the existing wrapper; otherwise
        // Preconditions.checkState throws with this message.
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper of itself for this fragment, so views it
        // inflates resolve through that wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // Both onAttach overloads reach this, and the flag keeps the assignments to the first
        // call.
        if (!this.injected) {
            this.injected = true;
            ClupyAuthFragmentComponent component = (ClupyAuthFragmentComponent) generatedComponent();
            ClupyAuthFragment clupyAuthFragment = (ClupyAuthFragment) this;
            HiltActivityComponent fragmentComponent = (HiltActivityComponent) component;
            // presenter and clupyUiConfig are new objects made here, while screenAnalytics,
            // viewModelFactory and settings come from providers on the singleton component; the
            // casts require a HiltActivityComponent and a ClupyAuthFragment instance.
            clupyAuthFragment.presenter = new NoOpCallback(18);
            AppComponentImpl appComponentImpl = fragmentComponent.singletonComponent;
            clupyAuthFragment.screenAnalytics = (AuthInterceptorHolder) appComponentImpl.clientProvider.get();
            clupyAuthFragment.viewModelFactory = (AppSettings2) appComponentImpl.provider04.get();
            clupyAuthFragment.settings = (AppInfo) appComponentImpl.appInfoProvider.get();
            clupyAuthFragment.clupyUiConfig = new ClanFacilityNavigator(29);
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only when the base context is null and hasBaseContext is false;
        // otherwise the wrapper is ensured and returned, even with no base context.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
