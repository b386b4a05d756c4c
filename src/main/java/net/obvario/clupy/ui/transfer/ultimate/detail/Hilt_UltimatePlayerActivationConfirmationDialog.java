/*
 * Gives the ultimate-player activation confirmation dialog a context and inflater tied to its
 * injection component, and fills its injected fields once when attached. Both onAttach overloads
 * create the cached wrapper before inject, so getContext, view inflation and injection all use one
 * wrapper. The injected flag keeps repeated attaches from reassigning fields.
 */
package net.obvario.clupy.ui.transfer.ultimate.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravito.base.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.UltimateActivationComponent;
import unnamed.ClanFacilityNavigator;

public abstract class Hilt_UltimatePlayerActivationConfirmationDialog extends ClupyBaseDialogFragment {

    /**
     * Lazily built by initializeComponentContext and then reused; no method here sets it back to
     * null.
     */
    public ContextWrapper contextWrapper;
    /**
     * Hilt's getContext-fix flag, captured once; true keeps getContext returning the wrapper after
     * super.getContext() becomes null.
     */
    public boolean contextChecked;

    public boolean injected = false;

    public Hilt_UltimatePlayerActivationConfirmationDialog(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Get the cached Hilt context or null if not valid.
     */
    @Nullable
    @Override
    public final Context getContext() {
        // Null before first attach; after detach, null if the captured flag was false, the old
        // wrapper if it was true.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper already exists and leads to an activity
        // other than the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Runs only after the wrapper exists; later attaches reach the injected guard and do
        // nothing.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see a context wrapping the base inflater and this fragment.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Set first, so a thrown assignment is never retried on a later attach.
            injected = true;
            UltimateActivationComponent component = ((UltimateActivationComponent) generatedComponent());
            BaseDialogFragment destination = (UltimatePlayerActivationConfirmationDialog) this;
            HiltActivityComponent activityComponent = (HiltActivityComponent) component;
            // Unlike the other fields, dialogInjector is built directly with new
            // ClanFacilityNavigator(18) and does not come from the component.
            destination.dialogInjector = new ClanFacilityNavigator(18);
            // screenAnalytics and analyticsConfig come from providers on the application component
            // held by the activity component.
            AppComponentImpl singletonComponent = activityComponent.singletonComponent;
            destination.screenAnalytics = (AuthInterceptorHolder) singletonComponent.clientProvider.get();
            destination.analyticsConfig = (AppSettings2) singletonComponent.provider04.get();
        }
    }
}
