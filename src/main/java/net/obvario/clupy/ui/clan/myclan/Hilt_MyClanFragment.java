/*
 * Base class for the clan fragment that gives it a component-aware context and fills its
 * dependencies once. Either onAttach overload builds the context wrapper if it is absent and then
 * calls inject, which assigns the fragment's fields only on its first run. getContext returns that
 * same wrapper, and onGetLayoutInflater clones the inflater onto a new wrapper, so callers and
 * inflated views all see a context tied to this fragment. The wrapper is built once per instance
 * and then kept, which is why the Activity overload checks that it still wraps the activity being
 * attached.
 */
package net.obvario.clupy.ui.clan.myclan;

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
import unnamed.ModelPair;
import unnamed.HiltActivityComponent;
import unnamed.MyClanFragmentInjector;
import unnamed.NoOpCallback;
import unnamed.PubSubManager;
import com.bravito.push.pubsub.palang.PushPalangWebSocket;
import com.bravito.push.pubsub.palang.PalangPubSub;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MyClanFragment extends ClupyBaseFragment {
    /**
     * Null until initContextWrapper first runs; from then on the same instance is returned by
     * every getContext call.
     */
    public ContextWrapper contextWrapper;
    public boolean injected;
    /**
     * Set at the same moment as the wrapper; when true, getContext keeps returning the wrapper
     * even after the base context has become null.
     */
    public boolean hasParentContext;

    public Hilt_MyClanFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Guards against re-attaching to a different activity. Once the wrapper exists, the condition
     * passed to Preconditions.checkState holds only if the wrapper's activity is the one given here.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // On the first attach this creates the wrapper; on later attaches the existing wrapper is
        // kept unchanged.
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
        // Each call wraps the inflater in a new component context, so views inflated through it
        // resolve this fragment's context and not the bare activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // The flag is set before any field is assigned, so calls from the other onAttach overload
        // or from a later attach leave the fields as they are.
        if (!injected) {
            injected = true;
            // One component object is cast to both MyClanFragmentInjector and
            // HiltActivityComponent; if it does not implement both, a ClassCastException is thrown
            // here or two lines below.
            MyClanFragmentInjector injector = (MyClanFragmentInjector) generatedComponent();
            MyClanFragment injectedFragment = (MyClanFragment) this;
            HiltActivityComponent component = (HiltActivityComponent) injector;
            AppComponentImpl appComponentImpl = component.singletonComponent;
            // The presenter and pub/sub manager are new objects for each fragment. screenAnalytics
            // and viewModelFactory come from app-level providers.
            injectedFragment.presenter = new NoOpCallback(18);
            injectedFragment.screenAnalytics = (AuthInterceptorHolder) appComponentImpl.clientProvider.get();
            injectedFragment.viewModelFactory = (AppSettings2) appComponentImpl.provider04.get();
            // The lambda builds a new PalangPubSub and reads secondaryPushProvider only when it is
            // called, not at injection. The two settings providers are passed as providers rather
            // than as their current values.
            injectedFragment.clupyPubSub = new PubSubManager(() -> new PalangPubSub((PushPalangWebSocket) appComponentImpl.secondaryPushProvider.get()), new ModelPair(appComponentImpl.appSettingsProvider, appComponentImpl.settingRepositoryProvider), 1);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned unless hasParentContext was
        // set earlier; otherwise the wrapper is built or reused.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // The null check keeps the first wrapper for good; a later change of the base context does
        // not replace it.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
