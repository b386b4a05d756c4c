/*
 * Hilt injection base for the report dialog. Whichever attach callback runs, it lazily creates a
 * context wrapper bound to this fragment and then fills the dialog injector, analytics and config
 * from the generated component once. Context lookups after attach return that wrapper, and layout
 * inflation uses a fresh fragment-bound wrapper. The cast in inject requires the concrete class to
 * be ClupyReportDialogFragment.
 */
package net.obvario.clupy.ui.report;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;

import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.ReportComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ComponentProvisions;

public abstract class Hilt_ClupyReportDialogFragment extends ClupyBaseDialogFragment {

    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;

    public Hilt_ClupyReportDialogFragment(int layout_res_id) {
        super(layout_res_id);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws when the stored wrapper maps to a different activity than the new one, rejecting
        // a retained instance moved to a new host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper3();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper3();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflator = super.onGetLayoutInflater(savedInstanceState);
        return inflator.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflator, this));
    }

    @Override
    public final void inject() {
        // Prevents re-injection when the second attach overload also calls here.
        if (!injected) {
            injected = true;
            // generatedComponent must return an object implementing ReportComponent and
            // HiltActivityComponent, or these casts throw.
            ReportComponent baseFrag = ((ReportComponent) generatedComponent());
            BaseDialogFragment clupyReportDialogFragment =
                    (ClupyReportDialogFragment) this;
            HiltActivityComponent contextModule = (HiltActivityComponent) baseFrag;
            // The dialog injector comes from ComponentProvisions; the other two fields come from
            // the component's singletonComponent providers.
            clupyReportDialogFragment.dialogInjector = ComponentProvisions.provideDialogInjector((HiltActivityComponent) contextModule);
            clupyReportDialogFragment.screenAnalytics = (AuthInterceptorHolder) contextModule.singletonComponent.clientProvider.get();
            clupyReportDialogFragment.analyticsConfig = (AppSettings2) contextModule.singletonComponent.provider04.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null for a detached fragment unless hasBaseContext, read from
        // FragmentGetContextFix when the wrapper was made, says the fix is disabled.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper3();
        return contextWrapper;
    }

    public final void initContextWrapper3() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
