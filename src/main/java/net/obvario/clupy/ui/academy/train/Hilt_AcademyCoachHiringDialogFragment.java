/*
 * Base dialog fragment that gives AcademyCoachHiringDialogFragment a wrapped context and injects
 * its dependencies on attach. Both onAttach overloads create the context wrapper lazily and then
 * call inject. inject fills the dialog injector, screen analytics and analytics config fields from
 * the generated component, at most once. getContext and the layout inflater hand out the wrapped
 * context, so inflated views and context lookups see the wrapper.
 */
package net.obvario.clupy.ui.academy.train;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyComposeBaseDialogFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.CoachHiringDialogInjector;
import unnamed.HiltActivityComponent;
import unnamed.OffsetMappingUtils;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public abstract class Hilt_AcademyCoachHiringDialogFragment extends ClupyComposeBaseDialogFragment {
    public boolean disableGetContext;
    public boolean injected;
    public ContextWrapper contextWrapper;

    public Hilt_AcademyCoachHiringDialogFragment() {
        disableGetContext = false;
        injected = false;
    }

    public final void injectIfNeeded() {
        // The wrapper and the getContext flag are set together, only while contextWrapper is still
        // null; later calls change nothing.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = UiUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity target) {
        super.onAttach(target);
        final ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity as target;
        // otherwise checkState fails with the given message.
        OffsetMappingUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == target, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public final void onAttach(final Context context2) {
        super.onAttach(context2);
        injectIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper around itself, so views it inflates receive that
        // wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // The injected flag stops a second run when attach arrives through more than one overload.
        if (!injected) {
            injected = true;
            final CoachHiringDialogInjector injector = (CoachHiringDialogInjector) generatedComponent();
            // This cast means only an AcademyCoachHiringDialogFragment instance can use this base;
            // any other subclass fails here.
            final BaseDialogFragment baseDialogFragment = (AcademyCoachHiringDialogFragment) this;
            final HiltActivityComponent generatedComponent = (HiltActivityComponent) injector;
            baseDialogFragment.dialogInjector = ViewUtils.createRecycler(generatedComponent);
            final AppComponentImpl component = generatedComponent.singletonComponent;
            baseDialogFragment.screenAnalytics = (AuthInterceptorHolder) component.clientProvider.get();
            baseDialogFragment.analyticsConfig = (AppSettings2) component.provider04.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and disableGetContext is false.
        // Otherwise it returns the lazily created wrapper.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }
}
