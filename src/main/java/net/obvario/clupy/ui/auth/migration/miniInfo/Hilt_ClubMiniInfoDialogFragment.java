/*
 * Base dialog fragment that performs Hilt setup for the club mini-info dialog. Attaching builds a
 * component-bound context wrapper once and then injects fields once, guarded by the injected flag.
 * The inflater and getContext both return contexts backed by that wrapper, so inflated views and
 * callers share the fragment's component. It uses Hilt's own Preconditions and
 * FragmentGetContextFix helpers for the reattach check and the getContext flag.
 */
package net.obvario.clupy.ui.auth.migration.miniInfo;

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
import unnamed.AuthInterceptorHolder;
import unnamed.ClubMiniInfoComponent;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ClanFacilityNavigator;

public abstract class Hilt_ClubMiniInfoDialogFragment extends ClupyBaseDialogFragment {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public boolean injected = false;

    public Hilt_ClubMiniInfoDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Reattaching is rejected unless it targets the activity the existing wrapper was built
        // from; on the first attach the wrapper is null and the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (injected == false) {
            injected = true;
            // Field injection from the generated component
            ClubMiniInfoComponent component = (ClubMiniInfoComponent) generatedComponent();
            BaseDialogFragment fragment = (ClubMiniInfoDialogFragment) this;
            HiltActivityComponent activityComponent = (HiltActivityComponent) component;
            // A fresh instance is built here rather than taken from a component provider.
            fragment.dialogInjector = new ClanFacilityNavigator(18);
            // App-level bindings are read from the activity component's singletonComponent field.
            AppComponentImpl appComponent = activityComponent.singletonComponent;
            fragment.analyticsConfig = (AppSettings2) appComponent.provider04.get();
            fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.clientProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, or after detach with the flag unset, callers get null instead
        // of a wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Runs once; later attaches reuse the same wrapper and flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
