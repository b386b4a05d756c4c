/*
 * Base dialog fragment that runs Hilt injection from the attach lifecycle. Both onAttach overloads
 * create a component context wrapper once and then call inject, which fills the dialogInjector,
 * screenAnalytics and analyticsConfig fields of BaseDialogFragment. Those values come from
 * providers on the activity component's singleton component. getContext and onGetLayoutInflater
 * hand out the wrapped context rather than the raw one, so inflated views see it too. The wrapper
 * and the injected2 flag are shared state that make both steps run at most once per instance.
 */
package net.obvario.clupy.baseClasses;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.ClupyBaseDialogFragmentInjector;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ClanFacilityNavigator;

public abstract class Hilt_ClupyBaseDialogFragment extends BaseDialogFragment {

    public ContextWrapper componentContext;
    public boolean hasActivityContext;
    public boolean injected2;

    public Hilt_ClupyBaseDialogFragment() {
    }

    public Hilt_ClupyBaseDialogFragment(int layout) {
        super(layout);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = componentContext;
        // A wrapper made for one activity must not be reused for another, so attaching to a
        // different activity fails this check.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a Hilt wrapper makes views inflated by this fragment resolve
        // against the component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void inject() {
        // Both onAttach overloads call inject, and this flag keeps the fields from being set
        // twice.
        if (!injected2) {
            injected2 = true;
            ClupyBaseDialogFragmentInjector injector = (ClupyBaseDialogFragmentInjector) generatedComponent();
            // The cast requires the concrete instance to be a ClupyBaseDialogFragment, otherwise
            // it throws ClassCastException.
            BaseDialogFragment fragment = (ClupyBaseDialogFragment) this;
            HiltActivityComponent hiltActivityComponent = (HiltActivityComponent) injector;
            fragment.dialogInjector = new ClanFacilityNavigator(18);
            AppComponentImpl appComponentImpl = hiltActivityComponent.singletonComponent;
            fragment.screenAnalytics = (AuthInterceptorHolder) appComponentImpl.clientProvider.get();
            fragment.analyticsConfig = (AppSettings2) appComponentImpl.provider04.get();
        }
    }

    @Override
    public Context getContext() {
        // Gives null only when there is no base context and hasActivityContext is false; otherwise
        // the wrapper is built if needed and returned.
        if (super.getContext() == null && !hasActivityContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        // Built once; later attaches keep the first wrapper, which is why onAttach(Activity)
        // checks it belongs to the same activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
