/*
 * Hilt base class for the player healing dialog. Each attach path first builds a context wrapper
 * bound to the fragment component, then injects the dialog injector, analytics config and screen
 * analytics holder once. getContext and the layout inflater both supply that wrapper, so the
 * dialog's views and lookups go through the Hilt component. The PlayerHealingDialogFragment
 * subclass relies on these fields being set before its own code uses them.
 */
package net.obvario.clupy.ui.player.healing;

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
import unnamed.PlayerHealingDialogFragment_GeneratedInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ClanFacilityNavigator;

public abstract class Hilt_PlayerHealingDialogFragment
    extends ClupyBaseDialogFragment {

    /**
     * Built from the host context on the first attach and reused afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Set from the host context alongside the wrapper. It decides whether getContext may return
     * the wrapper after detach.
     */
    public boolean disableGetContextFix;
    /**
     * Prevents duplicate injection when both onAttach overloads run or the dialog attaches again.
     */
    public boolean injected;

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws if the dialog was retained and re-attached to a different activity than the one
        // its cached wrapper belongs to.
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
        // The inflater is cloned with the component wrapper, so inflated views resolve through the
        // dialog's component.
        return layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }

    public Hilt_PlayerHealingDialogFragment(@LayoutRes int layout) {
        super(layout);
    }

    @Override
    public final void inject() {
        // Injection happens only on the first call. The flag is set before any provider is
        // touched.
        if (!injected) {
            injected = true;
            PlayerHealingDialogFragment_GeneratedInjector injector = (PlayerHealingDialogFragment_GeneratedInjector) generatedComponent();
            // This cast requires the concrete subclass to be PlayerHealingDialogFragment.
            // Otherwise a ClassCastException is thrown.
            BaseDialogFragment fragment = (PlayerHealingDialogFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.dialogInjector = new ClanFacilityNavigator(18);
            AppComponentImpl appComponent = component.appComponent;
            fragment.analyticsConfig = (AppSettings2) appComponent.provider04.get();
            fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, this returns null instead of the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Runs its body only while componentContext is null. It reads the host context twice, once
        // for the wrapper and once for the flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
