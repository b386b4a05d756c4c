/*
 * Base class for ClubMatchesFragment that sets up Hilt injection and a component-scoped context.
 * Either onAttach overload first builds a ContextWrapper around the host context once, then
 * injects the presenter, screen analytics and view model factory once. getContext returns the
 * wrapper, and the inflater is cloned into a wrapper so inflated views use the component too. The
 * subclass must be ClubMatchesFragment, since inject casts this to it.
 */
package net.obvario.clupy.ui.clubdetail.matches;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AuthInterceptorHolder;
import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.ClubMatchesFragmentInjector;
import unnamed.ComponentProvisions;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ClubMatchesFragment extends ClupyBaseFragment {

    /**
     * Wrapper built on first need and reused afterwards for this instance.
     */
    public ContextWrapper componentContext;
    /**
     * With this true, getContext keeps returning the wrapper after detach.
     */
    public boolean contextInjected;
    /**
     * Stops the fields from being assigned more than once.
     */
    public boolean injected = false;

    public Hilt_ClubMatchesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A leftover wrapper from a different activity makes checkState throw instead of being
        // reused.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // androidx may already have called onAttach(Activity) from super.onAttach(context); the
        // guards turn this repeat into a no-op.
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component wrapper as their context through this clone.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The same component object is cast through the injector interface to the activity
            // component.
            HiltActivityComponent hiltActivityComponent = (HiltActivityComponent) ((ClubMatchesFragmentInjector) generatedComponent());
            ClubMatchesFragment clubMatchesFragment = (ClubMatchesFragment) this;
            clubMatchesFragment.presenter = ComponentProvisions.providePresenter(hiltActivityComponent);
            AppComponentImpl appComponentImpl = hiltActivityComponent.singletonComponent;
            // These two values come from singleton-scoped providers, read once at injection.
            clubMatchesFragment.screenAnalytics = (AuthInterceptorHolder) appComponentImpl.clientProvider.get();
            clubMatchesFragment.viewModelFactory = (AppSettings2) appComponentImpl.provider04.get();
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the base context is gone and the flag is false.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // The wrapper and flag are fixed from the base context present at first call.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
