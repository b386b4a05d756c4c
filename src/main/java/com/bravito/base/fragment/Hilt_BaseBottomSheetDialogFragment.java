/*
 * Hilt base class for BaseBottomSheetDialogFragment. Both onAttach overloads build a context
 * wrapper tied to this fragment's component and inject once. The Activity overload also rejects
 * re-attachment to a different activity. getContext and onGetLayoutInflater hand out the wrapper,
 * the view model factory is wrapped for Hilt, the component manager is created lazily, and inject
 * fills only screenViewAnalytic.
 */
package com.bravito.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import unnamed.AppComponentImpl;
import unnamed.AuthInterceptorHolder;
import unnamed.BottomSheetDialogFragmentInjector;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

abstract public class Hilt_BaseBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

    /**
     * Built once by initContextWrapper; later attaches keep the first wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Created lazily under componentLock by generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * When true, getContext keeps returning the wrapper after the fragment loses its context.
     */
    public boolean contextWrapperFromParent = false;
    public final Object componentLock = new Object();
    /**
     * Set before the fields are filled, so a second inject call on the same attach does nothing.
     */
    public boolean injected = false;

    public Hilt_BaseBottomSheetDialogFragment() {
    }

    public Hilt_BaseBottomSheetDialogFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException when a wrapper already exists for a different activity
        // than the one now being attached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // The base onAttach(Context) also calls onAttach(Activity) when there is a host activity.
        // The null check in initContextWrapper and the injected flag make the repeated calls here
        // do nothing.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: only one manager is ever assigned.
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
            // Both values are taken together from the current super context, once.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            BottomSheetDialogFragmentInjector component = (BottomSheetDialogFragmentInjector) generatedComponent();
            BaseBottomSheetDialogFragment fragment = (BaseBottomSheetDialogFragment) this;
            // The injector is cast to HiltActivityComponent only to reach the singleton component.
            AppComponentImpl singletonComp = ((HiltActivityComponent) component).singletonComponent;
            // The sheet's onResume throws if this field was never set.
            fragment.screenViewAnalytic = ((AuthInterceptorHolder) singletonComp.clientProvider.get());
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
