/*
 * Base class for the clan settings dialog that gives it a component-aware context and fills its
 * dependencies once. Each onAttach overload ensures the wrapper exists, then calls inject, which
 * is guarded by the injected flag. getContext returns the single stored wrapper, while
 * onGetLayoutInflater clones the inflater onto a new one. All three injected fields come from the
 * activity and app components; this class creates none of them itself.
 */
package net.obvario.clupy.ui.clan.setting;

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
import unnamed.ClanSettingsDialogFragmentInjector;
import unnamed.HiltActivityComponent;
import unnamed.ComponentProvisions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClanSettingsDialogFragment extends ClupyBaseDialogFragment {

    /**
     * Built once by initializeComponentContext and returned from every later getContext call.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext still returns the wrapper after the base context has become null.
     */
    public boolean hasParentContext;
    public boolean injected;

    public Hilt_ClanSettingsDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Once a wrapper exists, the condition passed to checkState holds only if it wraps the activity
        // being attached.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Keeps the existing wrapper if there is one, so the check above is the only guard against
        // a new activity.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context that resolves this dialog fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ClanSettingsDialogFragmentInjector injector = (ClanSettingsDialogFragmentInjector) generatedComponent();
            // The fields are assigned through the BaseDialogFragment type, where they are
            // declared.
            BaseDialogFragment injectedFragment = (ClanSettingsDialogFragment) this;

            HiltActivityComponent component = (HiltActivityComponent) injector;

            // The dialog injector is derived from the activity component; the other two fields
            // come from providers of the app-wide singleton component.
            injectedFragment.dialogInjector = ComponentProvisions.provideDialogInjector(component);
            AppComponentImpl appComponentImpl = component.singletonComponent;

            injectedFragment.screenAnalytics = (AuthInterceptorHolder) appComponentImpl.clientProvider.get();
            injectedFragment.analyticsConfig = (AppSettings2) appComponentImpl.provider04.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless hasParentContext was set by an earlier wrapper
        // creation.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // Idempotent: a second call does not rebuild the wrapper or recompute hasParentContext.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
