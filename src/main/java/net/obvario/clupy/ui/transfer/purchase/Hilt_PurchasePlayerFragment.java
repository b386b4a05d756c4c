/*
 * Attaches the purchase-player fragment to a Hilt component and fills its presenter,
 * screenAnalytics and viewModelFactory fields. Both onAttach overloads build one component-aware
 * ContextWrapper and then call inject, whose body runs only on the first call. getContext and the
 * inflater from onGetLayoutInflater both hand out that wrapper instead of the raw host context.
 * The componentContext, hasActivityContext and injected fields hold state that must survive
 * repeated attach calls.
 */
package net.obvario.clupy.ui.transfer.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.ViewUtils;
import unnamed.PurchasePlayerFragmentInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PurchasePlayerFragment extends ClupyBaseFragment {
    public ContextWrapper componentContext;
    public boolean hasActivityContext;
    public boolean injected;

    public Hilt_PurchasePlayerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, it must belong to the activity now being attached;
        // attaching to a different activity fails this check before any injection runs.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater inflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper built from this fragment lets views inflated for it
        // reach the fragment's component through their context.
        return inflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void inject() {
        // The flag makes injection run once, even though onAttach can arrive through both
        // overloads or more than once.
        if (!this.injected) {
            this.injected = true;
            // The same object is cast to both PurchasePlayerFragmentInjector and
            // HiltActivityComponent, so generatedComponent must return something that implements
            // both.
            PurchasePlayerFragmentInjector injector = (PurchasePlayerFragmentInjector) generatedComponent();
            AnalyticsFragment fragment = (PurchasePlayerFragment) this;
            HiltActivityComponent component = (HiltActivityComponent) injector;
            fragment.presenter = ViewUtils.createCache(component);
            AppComponentImpl singletonComponent = component.singletonComponent;
            fragment.screenAnalytics = (AuthInterceptorHolder) singletonComponent.clientProvider.get();
            fragment.viewModelFactory = (AppSettings2) singletonComponent.provider04.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when super.getContext() is null and no earlier wrapper set hasActivityContext.
        // Otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !this.hasActivityContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // super.getContext is used rather than getContext, because the overridden getContext
            // calls this method and would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from super.getContext() once, when the wrapper is made. Later calls use the
            // stored value.
            this.hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
