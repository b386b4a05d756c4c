/*
 * Wires Hilt injection into the academy upgrade dialog. Either onAttach overload builds a context
 * wrapper tied to this fragment once, then calls inject, which fills dialogInjector,
 * screenAnalytics and analyticsConfig exactly once. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups and inflated views go through the fragment component.
 * componentContext is created lazily and kept, and hasBaseContext decides whether getContext may
 * still return it when the base context is null.
 */
package net.obvario.clupy.ui.academy.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyComposeBaseDialogFragment;

import unnamed.AcademyUpgradeFragmentComponent;
import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import unnamed.OffsetMappingUtils;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public abstract class Hilt_AcademyUpgradeDialogFragment extends ClupyComposeBaseDialogFragment {
    public ContextWrapper componentContext;
    public boolean hasBaseContext = false;
    public boolean injected = false;

    public final void initComponentContext() {
        // This runs only while componentContext is null, so the wrapper and flag come from the
        // first attached context and are never recomputed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = UiUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach must come from the same activity as the existing wrapper; otherwise
        // checkState fails with this message.
        OffsetMappingUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper of itself for this fragment, so inflated views
        // see that wrapper instead of the plain context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, and this flag keeps the field assignments to one
        // run.
        if (!this.injected) {
            this.injected = true;
            // The casts require the generated component to be a HiltActivityComponent and this
            // instance to be an AcademyUpgradeDialogFragment. The two analytics-related fields
            // come from singleton-component providers.
            AcademyUpgradeFragmentComponent component = (AcademyUpgradeFragmentComponent) generatedComponent();
            BaseDialogFragment injectExtraObjects = (AcademyUpgradeDialogFragment) this;
            HiltActivityComponent fragmentComponent = (HiltActivityComponent) component;
            injectExtraObjects.dialogInjector = ViewUtils.createRecycler(fragmentComponent);
            AppComponentImpl appComponentImpl = fragmentComponent.singletonComponent;
            injectExtraObjects.screenAnalytics = (AuthInterceptorHolder) appComponentImpl.clientProvider.get();
            injectExtraObjects.analyticsConfig = (AppSettings2) appComponentImpl.provider04.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the base context is null and hasBaseContext is false;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
