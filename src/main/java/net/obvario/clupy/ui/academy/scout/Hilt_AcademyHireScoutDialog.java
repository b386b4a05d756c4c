/*
 * Base for AcademyHireScoutDialog that hooks dependency injection into attachment. Each onAttach
 * overload builds the context wrapper once through ensureDialogContextWrapper and then calls
 * inject, which sets dialogInjector, screenAnalytics and analyticsConfig on the subclass a single
 * time. getContext and onGetLayoutInflater expose the wrapper rather than the base context.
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

import unnamed.AcademyHireScoutDialogInjector;
import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import unnamed.ComponentProvisions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AcademyHireScoutDialog extends ClupyComposeBaseDialogFragment {

    /**
     * Stays null until the first attach or getContext call reaches ensureDialogContextWrapper;
     * after that it is never replaced.
     */
    public ContextWrapper contextWrapper;

    /**
     * When true, getContext returns the wrapper even after the base context has become null.
     */
    public boolean disableGetContext = false;

    public boolean injected = false;

    public Hilt_AcademyHireScoutDialog() {
    }

    public final void ensureDialogContextWrapper() {
        // Runs once: later calls see a non-null wrapper and leave both fields as they are.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the dialog is reattached to a different activity than
        // the one its wrapper was built for.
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
            // The flag is raised before any provider is read, so if one of them throws, a later
            // attach does not retry injection.
            injected = true;
            AcademyHireScoutDialogInjector generatedComponent = (AcademyHireScoutDialogInjector) generatedComponent();
            // The cast restricts this base to AcademyHireScoutDialog; any other subclass throws
            // ClassCastException.
            BaseDialogFragment academyHireScoutDialog = (AcademyHireScoutDialog) this;
            HiltActivityComponent hiltActivityComponent = (HiltActivityComponent) generatedComponent;
            academyHireScoutDialog.dialogInjector = ComponentProvisions.provideDialogInjector(hiltActivityComponent);
            AppComponentImpl appComponentImpl = hiltActivityComponent.singletonComponent;
            academyHireScoutDialog.screenAnalytics = ((AuthInterceptorHolder) appComponentImpl.clientProvider.get());
            academyHireScoutDialog.analyticsConfig = ((AppSettings2) appComponentImpl.provider04.get());
        }
    }

    @Override
    public final Context getContext() {
        // A null base context yields null unless the fix flag is disabled, in which case the
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureDialogContextWrapper();
        return contextWrapper;
    }
}
