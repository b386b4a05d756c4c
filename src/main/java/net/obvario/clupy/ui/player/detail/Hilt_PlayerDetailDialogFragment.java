/*
 * Hilt base class for the player detail dialog. On attach it creates a context wrapper bound to
 * the fragment component, then assigns the dialog injector, analytics config and screen analytics
 * holder. Both onAttach overloads call initComponentContext before inject, so the wrapper exists
 * first. getContext and onGetLayoutInflater return contexts built on that wrapper, so the dialog's
 * views and lookups go through the Hilt component.
 */
package net.obvario.clupy.ui.player.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravito.base.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import unnamed.PlayerDetailDialogFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ClanFacilityNavigator;

public abstract class Hilt_PlayerDetailDialogFragment
    extends ClupyBaseDialogFragment {

    /**
     * Created on the first attach from the host context and kept afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from the host context. When true, getContext returns the wrapper even when the host
     * context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Makes inject idempotent across the two onAttach overloads and across re-attaches.
     */
    public boolean injected;

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A retained dialog re-attached to another activity would keep a wrapper around the old
        // activity. This check throws instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so views inflated for the dialog
        // resolve through it.
        return layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }

    public Hilt_PlayerDetailDialogFragment(@LayoutRes int layout) {
        super(layout);
    }

    @Override
    public final void inject() {
        // The flag is set before the casts, so a failing cast leaves later calls as no-ops.
        if (!injected) {
            injected = true;
            PlayerDetailDialogFragment_GeneratedInjector injector = (PlayerDetailDialogFragment_GeneratedInjector) generatedComponent();
            // This cast requires the concrete subclass to be PlayerDetailDialogFragment.
            BaseDialogFragment fragment = (PlayerDetailDialogFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.dialogInjector = new ClanFacilityNavigator(18);
            AppComponentImpl appComponent = component.appComponent;
            fragment.analyticsConfig = (AppSettings2) appComponent.provider04.get();
            fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // A detached dialog with the fix enabled gets null. A detached dialog with the fix
        // disabled still gets the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Nothing is recomputed after the first successful call, even if the host context later
        // changes.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
