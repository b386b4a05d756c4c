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
import unnamed.OffsetMappingUtils;
import unnamed.UiUtils;
import unnamed.ViewUtils;

/**
 * Hilt base for the club mini info dialog. It builds the component context and injects fields on
 * attach.
 */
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
        // The wrapper is built only once, so a repeated attach is accepted only for the same
        // activity.
        ContextWrapper wrapper = componentContext;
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
        // The inflater is cloned with a component wrapper, so views it inflates resolve this
        // fragment's component.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // This guards against double injection when both onAttach overloads run. It is set first,
        // so a throwing provider leaves injection unfinished with no retry.
        if (injected == false) {
            injected = true;
            // Field injection from the generated component
            ClubMiniInfoComponent component = (ClubMiniInfoComponent) generatedComponent();
            // The cast fails unless this instance is a ClubMiniInfoDialogFragment.
            BaseDialogFragment fragment = (ClubMiniInfoDialogFragment) this;
            HiltActivityComponent activityComponent = (HiltActivityComponent) component;
            fragment.callback = ViewUtils.createDialogCallback(activityComponent);
            AppComponentImpl appComponent = activityComponent.appComponent;
            fragment.appSettings = (AppSettings2) appComponent.appSettingsProvider.get();
            fragment.authInterceptorHolder = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        // disableGetContext is decided once, from the context present when the wrapper is first
        // created.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = UiUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }
}
