/*
 * Supplies Hilt wiring for the maintenance dialog. On attach it builds a component-backed context
 * wrapper once, then injects the dialog's dependencies once. getContext and the layout inflater
 * both hand out that wrapper, so code using the dialog's context or inflating its views works
 * against the injection component. Injection fills the base dialog's injector, screen analytics
 * and settings, plus the maintenance dialog's navigator.
 */
package net.obvario.clupy.ui.maintenance;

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
import unnamed.ClanFacilityNavigator;
import unnamed.ClupyMaintenanceComponent;
import unnamed.HiltActivityComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClupyMaintenanceDialogFragment extends ClupyBaseDialogFragment {
    /**
     * True when the platform getContext fix is disabled, which lets getContext return the wrapper
     * even after the fragment is detached.
     */
    public boolean contextReady;
    public ContextWrapper componentContext16;
    public boolean injected62;

    public Hilt_ClupyMaintenanceDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the wrapper only on the first call; later calls keep it, so the flag is also read
     * only once.
     */
    public final void initContextWrapper27() {
        if (this.componentContext16 == null) {
            this.componentContext16 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper27();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext16;
        // The wrapper is tied to the first activity. Attaching to a different one fails here,
        // because the cached wrapper would still point to the old activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper27();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Context getContext() {
        // When detached with the fix on, this returns null like a plain fragment instead of the
        // cached wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper27();
        return this.componentContext16;
    }

    @Override
    public final void inject() {
        // The flag stops a second onAttach call from injecting again and replacing the fields with
        // fresh instances.
        if (!this.injected62) {
            this.injected62 = true;
            // The same component is cast to two types; only the activity-component view is used to
            // reach the singleton providers.
            ClupyMaintenanceComponent component = (ClupyMaintenanceComponent) generatedComponent();
            BaseDialogFragment fragment = (ClupyMaintenanceDialogFragment) this;
            HiltActivityComponent hiltActivityComponent = (HiltActivityComponent) component;
            fragment.dialogInjector = new ClanFacilityNavigator(18);
            AppComponentImpl singletonComponent = hiltActivityComponent.singletonComponent;
            fragment.screenAnalytics = (AuthInterceptorHolder) singletonComponent.clientProvider.get();
            fragment.analyticsConfig = (AppSettings2) singletonComponent.provider04.get();
            ((ClupyMaintenanceDialogFragment) fragment).navigator = new ClanFacilityNavigator(18);
        }
    }
}
