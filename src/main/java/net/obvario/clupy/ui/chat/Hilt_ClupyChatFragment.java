/*
 * Hilt base for the chat sheet fragment. On first attach it wraps the framework context in a
 * component-bound wrapper, then injects the presenter, factory, analytics and a pub/sub manager
 * once, guarded by the injected flag. The wrapper is what getContext returns and what cloned
 * layout inflaters use. It extends SheetFragment and constructs its pub/sub manager directly with
 * new.
 */
package net.obvario.clupy.ui.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import com.bravito.push.pubsub.palang.PalangPubSub;
import com.bravito.push.pubsub.palang.PushPalangWebSocket;
import unnamed.ModelPair;
import unnamed.PubSubManager;
import unnamed.ClupyChatComponent;
import unnamed.HiltActivityComponent;
import unnamed.NoOpCallback;
import unnamed.OffsetMappingUtils;
import unnamed.UiUtils;

public abstract class Hilt_ClupyChatFragment extends SheetFragment {
    public ContextWrapper componentContext;
    public boolean disableGetContext;
    public boolean injected = false;

    public Hilt_ClupyChatFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Reattachment must go to the activity the wrapper was built for; the first attach passes
        // because no wrapper exists yet.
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
        // The clone carries a wrapper around the inflater, so views it inflates resolve through
        // this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (injected == false) {
            injected = true;
            // Field injection from the generated component
            ClupyChatComponent component = (ClupyChatComponent) generatedComponent();
            // Casting to the concrete ClupyChatFragment gives access to the fields assigned below.
            ClupyChatFragment fragment = (ClupyChatFragment) this;
            HiltActivityComponent activityComponent = (HiltActivityComponent) component;
            AppComponentImpl appComponent = activityComponent.appComponent;
            // Unlike in the other fragments, presenter here does not come from the activity
            // component.
            fragment.presenter = new NoOpCallback(18);
            fragment.viewModelFactory = (AppSettings2) appComponent.provider04.get();
            fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
            // A new pub/sub manager (the Palang websocket's) is made on each injection.
            fragment.clupyPubSub = new PubSubManager(() -> new PalangPubSub((PushPalangWebSocket) appComponent.secondaryPushProvider.get()), new ModelPair(appComponent.appSettingsProvider, appComponent.settingRepositoryProvider), 1);
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null here unless the flag is set.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set together with the wrapper on first use and never recomputed.
            disableGetContext = UiUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }
}
