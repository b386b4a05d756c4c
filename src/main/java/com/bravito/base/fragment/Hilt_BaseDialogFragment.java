/*
 * Hilt base class for BaseDialogFragment. onAttach builds a context wrapper tied to this
 * fragment's component and injects dialogInjector, screenAnalytics and analyticsConfig once.
 * getContext and onGetLayoutInflater hand out the wrapper, so the dialog built in
 * BaseDialogFragment.onCreateDialog sits on it. The component manager is created lazily under a
 * lock.
 */
package com.bravito.base.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.DialogFragmentInjector;
import unnamed.HiltActivityComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ClanFacilityNavigator;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_BaseDialogFragment extends AppCompatDialogFragment implements GeneratedComponentManager {

    /**
     * Built once by initContextWrapper and returned from getContext.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;

    /**
     * When true, getContext keeps returning the wrapper after super.getContext() becomes null.
     */
    public boolean contextWrapperFromParent = false;
    public final Object componentLock = new Object();
    /**
     * Guards inject so fields are set only once, even though both this onAttach and
     * BaseDialogFragment's onAttach(Activity) call it.
     */
    public boolean injected = false;

    public Hilt_BaseDialogFragment(int layoutId) {
        super(layoutId);
    }
    public Hilt_BaseDialogFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around the inflater's, giving them access to this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded together with the wrapper, from the same super context.
            contextWrapperFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            DialogFragmentInjector component = (DialogFragmentInjector) generatedComponent();
            BaseDialogFragment fragment = (BaseDialogFragment) this;
            HiltActivityComponent hiltComp = ((HiltActivityComponent) component);
            // dialogInjector is constructed directly, not taken from a provider;
            // BaseDialogFragment.onCreate requires it to be set.
            fragment.dialogInjector = new ClanFacilityNavigator(18);
            AppComponentImpl singletonComp = hiltComp.singletonComponent;
            fragment.screenAnalytics = ((AuthInterceptorHolder) singletonComp.clientProvider.get());
            // Both values come from the singleton component's providers; onCreateDialog uses them
            // to log the screen.
            fragment.analyticsConfig = ((AppSettings2) singletonComp.provider04.get());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while super.getContext() is null and contextWrapperFromParent is
        // false; otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextWrapperFromParent) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

}
