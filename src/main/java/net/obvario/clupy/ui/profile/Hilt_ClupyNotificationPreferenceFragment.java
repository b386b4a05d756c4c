/*
 * Wires Hilt injection into the notification preference fragment. Either attach callback builds
 * one context wrapper bound to this fragment and then runs inject, which fills the fragment's
 * fields from the generated component a single time. getContext and onGetLayoutInflater hand out
 * fragment-bound wrappers, so later lookups and inflated views go through this fragment's
 * component. The concrete class must be ClupyNotificationPreferenceFragment, because inject casts
 * this to it.
 */
package net.obvario.clupy.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import unnamed.NotificationPreferenceComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.PreferencesStore;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ComponentProvisions;

public abstract class Hilt_ClupyNotificationPreferenceFragment extends ClupyBaseFragment {

    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;

    public Hilt_ClupyNotificationPreferenceFragment(int layout_res_id) {
        super(layout_res_id);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when an existing wrapper belongs to a different activity, rejecting an instance
        // kept across activities instead of injecting it against the old one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater inflator = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new fragment-bound context, separate from the cached
        // contextWrapper field.
        return inflator.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflator, this));
    }

    @Override
    public final void inject() {
        // Both attach overloads reach here, so the flag limits the field assignments to one pass
        // per instance.
        if (!injected) {
            injected = true;
            // The generated component must implement both NotificationPreferenceComponent and
            // HiltActivityComponent, or these casts throw ClassCastException.
            NotificationPreferenceComponent baseFrag = ((NotificationPreferenceComponent) generatedComponent());
            ClupyNotificationPreferenceFragment clupyNotificationPreferenceFragment =
                    (ClupyNotificationPreferenceFragment) this;
            HiltActivityComponent contextModule = (HiltActivityComponent) baseFrag;
            clupyNotificationPreferenceFragment.presenter = ComponentProvisions.providePresenter((HiltActivityComponent) contextModule);
            clupyNotificationPreferenceFragment.screenAnalytics = (AuthInterceptorHolder) contextModule.singletonComponent.clientProvider.get();
            clupyNotificationPreferenceFragment.viewModelFactory = (AppSettings2) contextModule.singletonComponent.provider04.get();
            clupyNotificationPreferenceFragment.prefHelper = (PreferencesStore) contextModule.singletonComponent.preferencesStoreProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the get-context fix is disabled; in that
        // case the cached wrapper is still handed out.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
