/*
 * Gives the club management fragment its Hilt setup. Attaching builds one context wrapper around
 * the host context and then runs a single injection pass. The overridden getContext and layout
 * inflater return or use that wrapper, so views and lookups resolve against the injection
 * component. The pass sets the base fragment's presenter, screen analytics and view-model factory.
 */
package net.obvario.clupy.ui.management;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import unnamed.ViewUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClubManagementFragment extends ClupyBaseFragment {
    public ContextWrapper contextWrapper35;
    /**
     * Set from the platform flag when the wrapper is built; if true, getContext keeps returning
     * the wrapper after detach.
     */
    public boolean contextReady;
    public boolean injected63;

    public Hilt_ClubManagementFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Lazy and idempotent: once the wrapper exists, later calls change nothing.
     */
    public final void initContextWrapper28() {
        if (this.contextWrapper35 == null) {
            this.contextWrapper35 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper28();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.contextWrapper35;
        // A retained fragment would reattach to a new activity while keeping the old wrapper, so a
        // mismatch stops here with an IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper28();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning leaves the host inflater untouched while this fragment's views are inflated
        // under the wrapper.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the fix enabled, this yields null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper28();
        return this.contextWrapper35;
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, and the flag makes the second call do nothing.
        if (!this.injected63) {
            this.injected63 = true;
            AnalyticsFragment fragment = (ClubManagementFragment) this;
            HiltActivityComponent hiltActivityComponent = (HiltActivityComponent) generatedComponent();
            // The presenter comes from a helper built on the activity component, while analytics
            // and the factory come from the singleton component's providers.
            fragment.presenter = ViewUtils.createCache(hiltActivityComponent);
            AppComponentImpl singletonComponent = hiltActivityComponent.singletonComponent;
            fragment.screenAnalytics = (AuthInterceptorHolder) singletonComponent.clientProvider.get();
            fragment.viewModelFactory = (AppSettings2) singletonComponent.provider04.get();
        }
    }
}
