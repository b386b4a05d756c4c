/*
 * Supplies a club settings dialog with its dependencies and a component-aware context. On attach
 * it builds one wrapper around the host context, records whether the fragment context fix is
 * disabled, then injects fields once from the activity component. Each onAttach builds the wrapper
 * before injecting, and getContext and the layout inflater then hand out wrapped contexts.
 */
package net.obvario.clupy.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.baseClasses.ClupyMenuDialogBaseFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.ClubSettingsDialogInjector;
import unnamed.HiltActivityComponent;
import unnamed.OffsetMappingUtils;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public abstract class Hilt_ClubSettingsDialog extends ClupyMenuDialogBaseFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * The wrapper is built once, so it keeps the first base context; the fix flag is read from
     * that same context at that time.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = UiUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes because no wrapper exists yet; a later attach to a different
        // activity than the wrapped one fails the check.
        OffsetMappingUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component-aware context, not the plain host
        // context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final void inject() {
        // The flag makes repeat attaches a no-op, so the fields are set only once per instance.
        if (!this.injected) {
            this.injected = true;
            ClubSettingsDialog clubSettingsDialog = (ClubSettingsDialog) this;
            // Both casts fail with ClassCastException if the generated component is not of both
            // types.
            HiltActivityComponent hiltActivityComponent = (HiltActivityComponent) ((ClubSettingsDialogInjector) generatedComponent());
            clubSettingsDialog.dialogInjector = ViewUtils.createRecycler(hiltActivityComponent);
            AppComponentImpl appComponentImpl = hiltActivityComponent.singletonComponent;
            clubSettingsDialog.screenAnalytics = (AuthInterceptorHolder) appComponentImpl.clientProvider.get();
            clubSettingsDialog.analyticsConfig = (AppSettings2) appComponentImpl.provider04.get();
            MyClub myClub = (MyClub) appComponentImpl.myClubProvider.get();
        }
    }

    public boolean contextFixDisabled = false;

    // Without a base context the wrapper is only handed out when the context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() != null || this.contextFixDisabled) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }
}
