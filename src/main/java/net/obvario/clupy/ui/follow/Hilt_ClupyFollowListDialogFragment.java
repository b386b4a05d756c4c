/*
 * Gives ClupyFollowListDialogFragment its Hilt wiring: on each attach it makes sure the host
 * context is wrapped once, then fills the dialog's fields from the activity component. getContext
 * and onGetLayoutInflater both hand out that wrapper, so code and inflated views of the dialog see
 * the wrapper rather than the raw host context. ensureDialogContextWrapper must run before either
 * can return it, and inject does its work only on the first call per instance.
 */
package net.obvario.clupy.ui.follow;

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
import unnamed.OffsetMappingUtils;
import unnamed.UiUtils;
import unnamed.ViewUtils;

/**
 * Hilt base for ClupyFollowListDialogFragment. It wraps the context and sets dialogInjector,
 * screenAnalytics and analyticsConfig once per instance.
 */
public abstract class Hilt_ClupyFollowListDialogFragment extends ClupyBaseDialogFragment {

    /**
     * Null until the first attach, then kept for the life of the instance;
     * ensureDialogContextWrapper only builds it while it is null.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from UiUtils.isDisableFragmentGetContextFix when the wrapper is built; when true,
     * getContext still returns the wrapper after super.getContext() has gone null.
     */
    public boolean hasBaseContext;
    /**
     * Set before any field is filled, so a later attach, or a throw part way through, never runs
     * the injection body again.
     */
    public boolean injected = false;

    public Hilt_ClupyFollowListDialogFragment(int layout_res_id) {
        super(layout_res_id);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureDialogContextWrapper runs, so a re-attach is compared with the
        // activity of the wrapper from the earlier attach; on the first attach it is null and the
        // condition holds.
        ContextWrapper contextWrapper = this.contextWrapper;
        OffsetMappingUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureDialogContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Both overloads can run for one attach; the null check on the wrapper and the injected
        // flag turn the repeated calls into no-ops.
        super.onAttach(context);
        ensureDialogContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflator = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapped for this fragment,
        // not the inflater's bare context.
        return inflator.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflator, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            HiltActivityComponent contextModule = (HiltActivityComponent) generatedComponent();
            BaseDialogFragment followListDialogFragment =
                    (ClupyFollowListDialogFragment) this;
            // The cast to ClupyFollowListDialogFragment fails with ClassCastException for any
            // other subclass, so only that class may extend this one.
            followListDialogFragment.dialogInjector = ViewUtils.createRecycler((HiltActivityComponent) contextModule);
            followListDialogFragment.screenAnalytics = (AuthInterceptorHolder) contextModule.singletonComponent.clientProvider.get();
            followListDialogFragment.analyticsConfig = (AppSettings2) contextModule.singletonComponent.provider04.get();
        }
    }

    @Override
    public final Context getContext() {
        // Detached and the flag not set: null, as a plain fragment would return.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureDialogContextWrapper();
        return contextWrapper;
    }

    public final void ensureDialogContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext() because this class's getContext calls this method, and
            // calling it here would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = UiUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }
}
