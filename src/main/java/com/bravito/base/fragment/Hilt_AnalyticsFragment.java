/*
 * Hilt base class for AnalyticsFragment. On attach it builds a context wrapper tied to this
 * fragment's component and injects the subclass's fields once. getContext and the layout inflater
 * hand out that wrapper, and the default view model factory is wrapped for Hilt. The fragment
 * component manager is created lazily and shared by generatedComponent and inject.
 */
package com.bravito.base.fragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.AnalyticsFragmentInjector;
import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.NoOpCallback;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class Hilt_AnalyticsFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Built once by initContextWrapper and returned from getContext.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;

    /**
     * Recorded together with the wrapper. When true, getContext keeps returning the wrapper even
     * after super.getContext() becomes null.
     */
    public boolean contextWrapperFromParent = false;
    public final Object componentLock = new Object();
    /**
     * Guards inject so fields are set only once, even though both onAttach here and
     * AnalyticsFragment's onAttach(Activity) call it.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around the inflater's, so they can reach this
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is read first without the lock, and the lock
        // ensures only one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    void initContextWrapper() {
        // The wrapper is built once. Later calls keep it even if super.getContext() changes, and
        // contextWrapperFromParent is recorded at the same moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The same component object is cast to the injector type and to HiltActivityComponent
            // to reach the singleton component.
            AnalyticsFragmentInjector injector = (AnalyticsFragmentInjector) this.generatedComponent();
            AnalyticsFragment fragment = ((AnalyticsFragment) this);
            HiltActivityComponent component = (HiltActivityComponent) injector;
            // presenter gets a freshly constructed NoOpCallback rather than one from a provider.
            fragment.presenter = new NoOpCallback(18);
            AppComponentImpl singletonComp = component.singletonComponent;
            // screenAnalytics and viewModelFactory come from the singleton component's providers;
            // AnalyticsFragment requires both before logging.
            fragment.screenAnalytics = ((AuthInterceptorHolder) singletonComp.clientProvider.get());
            fragment.viewModelFactory = ((AppSettings2) singletonComp.provider04.get());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while super.getContext() is null and contextWrapperFromParent is false.
        // Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextWrapperFromParent) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public Hilt_AnalyticsFragment() {
    }

    public Hilt_AnalyticsFragment(int layoutId) {
        super(layoutId);
    }

}
