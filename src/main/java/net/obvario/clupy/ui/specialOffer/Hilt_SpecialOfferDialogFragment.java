/*
 * Supplies a special-offer dialog with its injected fields and with a context tied to the
 * fragment's component. Attaching builds the wrapper once, through initComponentContext, and then
 * runs inject, which assigns four fields on the concrete SpecialOfferDialogFragment a single time.
 * getContext hands out the stored wrapper, while onGetLayoutInflater wraps the inflater anew, so
 * views inflated for the dialog resolve through the same component.
 */
package net.obvario.clupy.ui.specialOffer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;

import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import unnamed.OffsetMappingUtils;
import unnamed.SpecialOfferComponent;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public abstract class Hilt_SpecialOfferDialogFragment extends ClupyBaseDialogFragment {
    /**
     * Null until the first attach, then fixed. Later attaches are checked against the activity
     * found from it.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the get-context-fix flag from UiUtils, read at the moment the wrapper is built. When
     * it is true, getContext still returns the wrapper after the host context becomes null.
     */
    public boolean contextInjected;
    public boolean injected;

    public Hilt_SpecialOfferDialogFragment(int contentLayout) {
        super(contentLayout);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The condition passed is true on a first attach, or when the reattaching activity matches
        // the wrapper's activity.
        OffsetMappingUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // A fresh wrapper is made around the inflater on each call rather than reusing
        // componentContext.
        LayoutInflater wrappedInflater = baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));

        return wrappedInflater;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = UiUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context;
        // A null result needs both a missing host context and a false flag. In every other case
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextInjected) {
            context = null;
        } else {
            this.initComponentContext();
            context = this.componentContext;
        }

        return context;
    }

    @Override
    public final void inject() {
        // The flag is set before the assignments, so the extra inject call from the second
        // onAttach overload is a no-op. This object must be a SpecialOfferDialogFragment, and the
        // component must also be a HiltActivityComponent, or the casts throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            SpecialOfferComponent component = (SpecialOfferComponent)this.generatedComponent();
            SpecialOfferDialogFragment fragment = (SpecialOfferDialogFragment)this;
            HiltActivityComponent fragmentComponent = (HiltActivityComponent) component;
            fragment.dialogInjector = ViewUtils.createRecycler(fragmentComponent);
            fragment.screenAnalytics = (AuthInterceptorHolder)fragmentComponent.singletonComponent.clientProvider.get();
            fragment.analyticsConfig = (AppSettings2) fragmentComponent.singletonComponent.provider04.get();
            fragment.purchaserConsumer = fragmentComponent.newClubViewModelMap();
        }

    }
}
