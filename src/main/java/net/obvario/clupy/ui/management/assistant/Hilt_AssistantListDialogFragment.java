/*
 * Adds Hilt support to the assistant list dialog. The first attach wraps the host context in a
 * component-aware wrapper, and injection then runs one time. getContext returns that wrapper, and
 * the layout inflater is cloned with it, so the dialog's views are inflated under it. Injection
 * assigns the base dialog's injector, screen analytics and settings; unlike the maintenance
 * dialog, no navigator is set.
 */
package net.obvario.clupy.ui.management.assistant;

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
import unnamed.ClanFacilityNavigator;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import unnamed.ViewUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AssistantListDialogFragment extends ClupyBaseDialogFragment {
    /**
     * Captured once alongside the wrapper; it decides whether getContext may hand out the wrapper
     * while super.getContext is null.
     */
    public boolean contextReady;
    public ContextWrapper componentContext17;
    public boolean injected64;

    public Hilt_AssistantListDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Guarded by a null check, so the wrapper and flag are set only once per instance.
     */
    public final void initContextWrapper29() {
        if (this.componentContext17 == null) {
            this.componentContext17 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper29();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext17;
        // Passes when nothing is cached yet or the cached wrapper belongs to this same activity;
        // otherwise attach fails.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper29();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Context getContext() {
        // Returning null here matches a detached plain fragment, unless the fix is disabled.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper29();
        return this.componentContext17;
    }

    @Override
    public final void inject() {
        // Guards against double injection, since both attach paths end by calling inject.
        if (!this.injected64) {
            this.injected64 = true;
            BaseDialogFragment fragment = (AssistantListDialogFragment) this;
            HiltActivityComponent hiltActivityComponent = (HiltActivityComponent) generatedComponent();
            // A fresh ClanFacilityNavigator is built for each dialog rather than taken from a
            // provider.
            fragment.dialogInjector = new ClanFacilityNavigator(18);
            AppComponentImpl singletonComponent = hiltActivityComponent.singletonComponent;
            fragment.screenAnalytics = (AuthInterceptorHolder) singletonComponent.clientProvider.get();
            fragment.analyticsConfig = (AppSettings2) singletonComponent.provider04.get();
        }
    }
}
