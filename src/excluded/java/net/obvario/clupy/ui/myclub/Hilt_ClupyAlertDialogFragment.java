/*
 * Hilt base class for the alert dialog fragment. On attach it builds a component-bound context
 * wrapper and then injects the dialog helper, app settings and auth interceptor holder, taken from
 * the fragment and app components. Both onAttach overloads call initComponentContext before
 * inject, so the wrapper exists before injection starts. getContext and the layout inflater both
 * hand out that wrapper, so inflated views and context lookups resolve through the Hilt fragment
 * component.
 */
package net.obvario.clupy.ui.myclub;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravito.base.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.ClupyAlertDialogFragment_GeneratedInjector;
import unnamed.FragmentComponentImpl;
import unnamed.OffsetMappingUtils;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public abstract class Hilt_ClupyAlertDialogFragment
    extends ClupyBaseDialogFragment {

    /**
     * Created lazily from the host context and reused on every later attach once it is set.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built. When true, getContext keeps returning
     * the wrapper even after the host context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Guards inject so dependencies are assigned only once, even though both onAttach overloads
     * call it.
     */
    public boolean injected;

    @Override
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when an earlier wrapper belongs to a different activity, because the cached
        // wrapper would still point at the old one.
        OffsetMappingUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutinflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a component wrapper lets views inflated for this dialog
        // reach the fragment's component.
        return layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this));
    }

    public Hilt_ClupyAlertDialogFragment(@LayoutRes int layout) {
        super(layout);
    }

    @Override
    public final void inject() {
        // The flag is set before any assignment. A second call in the same attach, or on a later
        // attach, does nothing.
        if (!injected) {
            injected = true;
            ClupyAlertDialogFragment_GeneratedInjector injector = (ClupyAlertDialogFragment_GeneratedInjector) generatedComponent();
            // The cast requires that the concrete subclass is ClupyAlertDialogFragment. Any other
            // subclass would fail here with a ClassCastException.
            BaseDialogFragment fragment = (ClupyAlertDialogFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.dialogHelper = ViewUtils.createDialogHelper(component);
            AppComponentImpl appComponent = component.appComponent;
            fragment.appSettings = (AppSettings2) appComponent.provider04.get();
            fragment.authInterceptorHolder = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // When the host is detached and the fix is enabled, null is returned. Only when the fix is
        // disabled does the wrapper outlive the attachment.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Both values come from the host context on the first call only. Later attaches keep the
        // first wrapper and flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = UiUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }
}
