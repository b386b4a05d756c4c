/*
 * Hilt base class for the my-club fragment. On attach it builds a context wrapper bound to the
 * fragment component. It then fills the fragment's presenter, view model factory, analytics
 * holder, club helper, purchaser consumer and fragment helper from the fragment and app
 * components. Both onAttach overloads run initComponentContext before inject, so the wrapper
 * exists before injection. getContext and the layout inflater both return that wrapper, so views
 * and lookups resolve through the Hilt component.
 */
package net.obvario.clupy.ui.myclub;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentInjections;
import unnamed.HiltActivityComponent;
import unnamed.MyClubFragment_GeneratedInjector;
import unnamed.NoOpCallback;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MyClubFragment extends ClupyBaseFragment {

    /**
     * Built from the host context on first attach and kept for every later attach.
     */
    public ContextWrapper componentContext;

    /**
     * Read once from the host context. When true, getContext keeps returning the wrapper after
     * detach.
     */
    public boolean disableGetContextFix;

    /**
     * Keeps the fields from being reassigned when both onAttach overloads, or a later re-attach,
     * call inject.
     */
    public boolean injected;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A cached wrapper tied to another activity means this fragment instance was retained
        // across activities, and it would leak the old activity's component.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained."
        );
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
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the component wrapper instead of the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public Hilt_MyClubFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    public final void inject() {
        // The flag is set first, so injection happens only once per instance.
        if (!injected) {
            injected = true;
            MyClubFragment_GeneratedInjector injector = (MyClubFragment_GeneratedInjector) generatedComponent();
            // The cast requires that the concrete subclass is MyClubFragment. Any other subclass
            // throws a ClassCastException here.
            MyClubFragment fragment = (MyClubFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            AppComponentImpl appComponent = component.appComponent;
            fragment.presenter = new NoOpCallback(18);
            fragment.viewModelFactory = (AppSettings2) appComponent.provider04.get();
            fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
            fragment.myClubHelper = appComponent.createMyClubHelper();
            // The same component object is also cast to HiltActivityComponent, so it must
            // implement both that type and FragmentComponentImpl.
            fragment.purchaserConsumer = ((HiltActivityComponent) component).newClubViewModelMap();
            appComponent.preferencesStoreProvider.get();
            appComponent.myClubProvider.get();
            fragment.fragmentHelper = FragmentInjections.createFragmentHelper(component);
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, the fragment reports no context rather than a
        // wrapper around a stale host.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Both the wrapper and the flag are fixed on the first call. They come from the same host
        // context.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
