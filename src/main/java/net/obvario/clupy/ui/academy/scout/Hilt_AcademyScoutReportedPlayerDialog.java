/*
 * Base for AcademyScoutReportedPlayerDialog that hooks injection into attachment. Each onAttach
 * overload ensures the context wrapper exists and then calls inject, which sets dialogInjector
 * from ViewUtils.createRecycler, and screenAnalytics and analyticsConfig from the singleton
 * component, once per instance. getContext and onGetLayoutInflater return or use the wrapper
 * instead of the base context.
 */
package net.obvario.clupy.ui.academy.scout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyComposeBaseDialogFragment;

import unnamed.AcademyScoutReportedPlayerDialogInjector;
import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import unnamed.ViewUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AcademyScoutReportedPlayerDialog extends ClupyComposeBaseDialogFragment {

    /**
     * Null until ensureDialogContextWrapper first runs; kept for the dialog's lifetime and
     * compared with the activity on reattach.
     */
    public ContextWrapper contextWrapper;

    /**
     * When true, getContext keeps returning the wrapper after the base context has become null.
     */
    public boolean disableGetContext = false;

    /**
     * Set once by inject, so repeated attaches do not inject again.
     */
    public boolean injected = false;

    public Hilt_AcademyScoutReportedPlayerDialog() {
    }

    public final void ensureDialogContextWrapper() {
        // Only the first call builds anything; a non-null wrapper leaves both fields unchanged.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the dialog is attached to a different activity than the
        // one its existing wrapper was built for.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            // Raised before the providers are read, so an exception from one of them still blocks
            // a second attempt.
            injected = true;
            AcademyScoutReportedPlayerDialogInjector generatedComponent = (AcademyScoutReportedPlayerDialogInjector) generatedComponent();
            // Only AcademyScoutReportedPlayerDialog can pass this cast; any other subclass throws
            // ClassCastException.
            BaseDialogFragment academyScoutReportedPlayerDialog = (AcademyScoutReportedPlayerDialog) this;
            HiltActivityComponent hiltActivityComponent = (HiltActivityComponent) generatedComponent;
            academyScoutReportedPlayerDialog.dialogInjector = ViewUtils.createRecycler(hiltActivityComponent);
            AppComponentImpl appComponentImpl = hiltActivityComponent.singletonComponent;
            academyScoutReportedPlayerDialog.screenAnalytics = ((AuthInterceptorHolder) appComponentImpl.clientProvider.get());
            academyScoutReportedPlayerDialog.analyticsConfig = ((AppSettings2) appComponentImpl.provider04.get());
        }
    }

    @Override
    public final Context getContext() {
        // A null base context gives null unless the fix flag is disabled; then the wrapper is
        // built if needed and returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureDialogContextWrapper();
        return contextWrapper;
    }
}
