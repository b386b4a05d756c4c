/*
 * Adds Hilt context wrapping and field injection to the AcademyConfirmTransferringToClub dialog.
 * Either onAttach overload creates the fragment's ContextWrapper once and then injects, and the
 * injected flag limits injection to a single run. getContext and onGetLayoutInflater hand out
 * contexts wrapped for this fragment, so lookups through them reach its component.
 */
package net.obvario.clupy.ui.academy.squad;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyComposeBaseDialogFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.ComponentProvisions;
import unnamed.ConfirmGeneratedComponent;
import unnamed.HiltActivityComponent;
import unnamed.OffsetMappingUtils;
import unnamed.UiUtils;

public abstract class Hilt_AcademyConfirmTransferringToClub extends ClupyComposeBaseDialogFragment {
    /**
     * Null until the first attach creates it, then reused for the life of the instance.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is created. When true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean disableGetContextFix = false;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists. On a later attach it fails with the
        // given message if the wrapper's activity differs from the new one.
        OffsetMappingUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureDialogContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureDialogContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureDialogContextWrapper() {
        // Only the first call does any work, so both fields keep the values taken from the first
        // host context.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = UiUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ConfirmGeneratedComponent component = (ConfirmGeneratedComponent) generatedComponent();
            // The cast ties this base to AcademyConfirmTransferringToClub; any other subclass
            // throws ClassCastException here.
            AcademyConfirmTransferringToClub academyConfirmTransferringToClub = (AcademyConfirmTransferringToClub) this;
            HiltActivityComponent activityComponent = (HiltActivityComponent) component;
            academyConfirmTransferringToClub.dialogInjector = ComponentProvisions.provideDialogInjector(activityComponent);
            // Two fields come from singleton providers through get, while the dialog injector and
            // the view-model builder come from the activity component.
            AppComponentImpl appComponent = activityComponent.singletonC;
            academyConfirmTransferringToClub.screenAnalytics = (AuthInterceptorHolder) appComponent.clientProvider.get();
            academyConfirmTransferringToClub.analyticsConfig = (AppSettings2) appComponent.provider04.get();
            academyConfirmTransferringToClub.analytics = activityComponent.newViewModelBuilder();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the host context is null, for example before attach, unless the fix
        // is disabled. Otherwise it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureDialogContextWrapper();
        return this.contextWrapper;
    }
}
