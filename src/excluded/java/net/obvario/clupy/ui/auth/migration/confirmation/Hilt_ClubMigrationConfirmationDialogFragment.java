/*
 * Lets Hilt inject the migration confirmation dialog when it attaches. Each onAttach overload
 * first builds, once, a context wrapper tied to this fragment's component, then runs field
 * injection, which the injected flag limits to a single pass. Layout inflation and getContext both
 * hand out component-aware contexts, so views inflated for the dialog resolve through the same
 * component. componentContext, disableGetContext and injected are all set on the first attach and
 * kept for the fragment's lifetime.
 */
package net.obvario.clupy.ui.auth.migration.confirmation;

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
import unnamed.ClubMigrationConfirmationComponent;
import unnamed.HiltActivityComponent;
import unnamed.OffsetMappingUtils;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public abstract class Hilt_ClubMigrationConfirmationDialogFragment extends ClupyBaseDialogFragment {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public boolean injected = false;

    public Hilt_ClubMigrationConfirmationDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach is allowed only to the same activity the wrapper was built for; the
        // first attach passes because the wrapper is still null.
        OffsetMappingUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the framework inflater's context, so inflated views see this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (injected == false) {
            injected = true;
            // Field injection from the generated component
            ClubMigrationConfirmationComponent component = (ClubMigrationConfirmationComponent) generatedComponent();
            BaseDialogFragment fragment = (ClubMigrationConfirmationDialogFragment) this;
            HiltActivityComponent activityComponent = (HiltActivityComponent) component;
            fragment.callback = ViewUtils.createDialogCallback(activityComponent);
            AppComponentImpl appComponent = activityComponent.appComponent;
            fragment.appSettings = (AppSettings2) appComponent.provider04.get();
            fragment.authInterceptorHolder = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With the flag false, a detached fragment reports null; with it true, the cached wrapper
        // is still returned after the framework context is gone.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same framework context and, like the wrapper, only on the
            // first call.
            disableGetContext = UiUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }
}
