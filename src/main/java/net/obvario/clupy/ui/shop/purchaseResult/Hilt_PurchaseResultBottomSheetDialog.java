/*
 * Adds dependency injection to a bottom sheet dialog. Each attach first makes sure a context
 * wrapper bound to this fragment exists, then calls inject, which fills the concrete dialog's
 * fields from the generated component once. getContext returns that wrapper, and
 * onGetLayoutInflater clones the inflater into a fresh wrapper. Code and views reached through
 * either of them therefore see the fragment's component rather than the raw host context.
 */
package net.obvario.clupy.ui.shop.purchaseResult;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.BaseBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.MyClub;

import unnamed.AuthInterceptorHolder;
import unnamed.Command;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.PurchaseResultComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PurchaseResultBottomSheetDialog extends BaseBottomSheetDialogFragment {
    /**
     * Created on the first attach and kept afterwards; a later attach compares its activity with
     * this wrapper's activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the get-context-fix flag, read when the wrapper is made. When it is true, getContext
     * keeps returning the wrapper after the host context has gone.
     */
    public boolean hasActivityContext;
    public boolean injected;

    public Hilt_PurchaseResultBottomSheetDialog(int contentLayout) {
        super(contentLayout);
    }
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach, when there is no wrapper yet, or when the
        // reattaching activity is the one the wrapper was made for. Otherwise checkState throws
        // IllegalStateException with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built around the inflater on every call; the stored contextWrapper is
        // not reused here.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the flag is false, which is the
        // usual answer for a detached fragment.
        if (super.getContext() == null && !this.hasActivityContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, and the flag is set before any field is filled, so
        // every call after the first does nothing. The casts require this object to be a
        // PurchaseResultBottomSheetDialog and the component to also be a HiltActivityComponent.
        // Three of the four fields come from that component's singleton providers.
        if (!this.injected) {
            this.injected = true;
            PurchaseResultComponent component = (PurchaseResultComponent)this.generatedComponent();
            PurchaseResultBottomSheetDialog dialog = (PurchaseResultBottomSheetDialog)this;
            HiltActivityComponent fragmentComponent = (HiltActivityComponent) component;
            dialog.screenViewAnalytic = (AuthInterceptorHolder)fragmentComponent.singletonComponent.clientProvider.get();
            dialog.viewModelFactory = fragmentComponent.newFeatureFactory();
            dialog.clupyAuthProvider = (Command)fragmentComponent.singletonComponent.sessionStateProvider.get();
            dialog.myClub = (MyClub)fragmentComponent.singletonComponent.myClubProvider.get();
        }
    }
}
