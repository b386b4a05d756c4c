/*
 * Prepares a cup creation dialog. It passes a layout resource to the base dialog, wraps the host
 * context in a component-aware wrapper, notes whether the fragment context fix is disabled, and
 * injects dependencies once from the activity component. Each onAttach builds the wrapper first
 * and then injects; getContext and the inflater return wrapped contexts afterwards.
 */
package net.obvario.clupy.ui.cup.friendly;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.CupCreationDialogFragmentInjector;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ClanFacilityNavigator;

public abstract class Hilt_CupCreationDialogFragment extends ClupyBaseDialogFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public Hilt_CupCreationDialogFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes since no wrapper exists; attaching again to another activity
        // than the wrapped one fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureOwnContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureOwnContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around it, so inflated views get the
        // component-aware context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final void inject() {
        // Guarded by the flag, fields are set on the first attach only.
        if (!this.injected) {
            this.injected = true;
            CupCreationDialogFragment cupCreationDialogFragment = (CupCreationDialogFragment) this;
            // Both casts throw ClassCastException if the generated component is not of both types.
            HiltActivityComponent hiltActivityComponent = (HiltActivityComponent) ((CupCreationDialogFragmentInjector) generatedComponent());
            // A fresh navigator is built here, not taken from the component.
            cupCreationDialogFragment.dialogInjector = new ClanFacilityNavigator(18);
            AppComponentImpl appComponentImpl = hiltActivityComponent.singletonComponent;
            cupCreationDialogFragment.screenAnalytics = (AuthInterceptorHolder) appComponentImpl.clientProvider.get();
            cupCreationDialogFragment.analyticsConfig = (AppSettings2) appComponentImpl.provider04.get();
        }
    }

    public boolean contextFixDisabled;

    // Without a base context the wrapper is only handed out when the context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() != null || this.contextFixDisabled) {
            ensureOwnContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    /**
     * Built only once; the fix flag is read from the same base context at that moment, and
     * getContext relies on it when the base context is gone.
     */
    public final void ensureOwnContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
