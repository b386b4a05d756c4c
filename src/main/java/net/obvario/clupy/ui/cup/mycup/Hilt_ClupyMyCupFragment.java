/*
 * Prepares the my cup screen fragment. The layout resource goes to the base fragment, and the host
 * context is wrapped once in a component-aware wrapper with the context fix flag read alongside.
 * The presenter and two singletons are injected on first attach. Each onAttach wraps before
 * injecting, and later getContext and inflater calls return wrapped contexts.
 */
package net.obvario.clupy.ui.cup.mycup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.ClupyMyCupFragmentInjector;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.NoOpCallback;

public abstract class Hilt_ClupyMyCupFragment extends ClupyBaseFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public Hilt_ClupyMyCupFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes since no wrapper exists; attaching again to another activity
        // than the wrapped one fails.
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
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper, so inflated views get the component-aware
        // context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final void inject() {
        // Repeat attaches leave the injected fields as they are.
        if (!this.injected) {
            this.injected = true;
            ClupyMyCupFragment clupyMyCupFragment = (ClupyMyCupFragment) this;
            HiltActivityComponent hiltActivityComponent = (HiltActivityComponent) ((ClupyMyCupFragmentInjector) generatedComponent());
            // The presenter is a new instance, not one from the component.
            clupyMyCupFragment.presenter = new NoOpCallback(18);
            AppComponentImpl appComponentImpl = hiltActivityComponent.singletonComponent;
            clupyMyCupFragment.screenAnalytics = (AuthInterceptorHolder) appComponentImpl.clientProvider.get();
            // The view model factory field is filled from the same provider the dialogs use for
            // their analytics config.
            clupyMyCupFragment.viewModelFactory = (AppSettings2) appComponentImpl.provider04.get();
        }
    }

    public boolean contextFixDisabled;

    // Without a base context the wrapper is only handed out when the context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() != null || this.contextFixDisabled) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    /**
     * Built only once; the fix flag is read from the same base context at that moment, and
     * getContext relies on it when the base context is gone.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
