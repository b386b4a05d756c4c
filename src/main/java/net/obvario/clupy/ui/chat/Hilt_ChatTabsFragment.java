/*
 * Abstract base that wires Hilt into the chat tabs fragment. The first attach creates a
 * component-backed context wrapper and then fills the injected fields, with the injected flag
 * keeping injection to one pass. After that, getContext and onGetLayoutInflater hand out contexts
 * tied to the same component. The fields componentContext, disableGetContext and injected carry
 * this state across lifecycle calls.
 */
package net.obvario.clupy.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponentImpl;
import unnamed.AuthInterceptorHolder;
import unnamed.ChatTabsComponent;
import unnamed.HiltActivityComponent;
import unnamed.OffsetMappingUtils;
import unnamed.UiUtils;
import unnamed.ComponentProvisions;
import unnamed.AppSettings2;

public abstract class Hilt_ChatTabsFragment extends ClupyBaseFragment {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public boolean injected = false;

    public Hilt_ChatTabsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Guards against a fragment being reattached to a different activity than its wrapper was
        // made for; the null case covers the first attach.
        OffsetMappingUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload, wrapper first and then injection, but without the
        // activity check.
        initContextWrapper();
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
            ChatTabsComponent component = (ChatTabsComponent) generatedComponent();
            // The cast throws a ClassCastException if a subclass other than ChatTabsFragment
            // extends this base.
            ChatTabsFragment fragment = (ChatTabsFragment) this;
            HiltActivityComponent activityComponent = (HiltActivityComponent) component;
            fragment.presenter = ComponentProvisions.providePresenter(activityComponent);
            AppComponentImpl appComponent = activityComponent.appComponent;
            fragment.viewModelFactory = (AppSettings2) appComponent.provider04.get();
            fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
            // myClub, appSettings and authInterceptorHolder all come from app-level providers.
            // Only presenter is built from the activity component.
            fragment.myClub = (MyClub) appComponent.myClubProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag is set, in which case the stored wrapper is
        // still handed out.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = UiUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }
}
