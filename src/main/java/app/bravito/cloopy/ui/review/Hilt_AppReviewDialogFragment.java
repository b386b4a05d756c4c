/*
 * Hilt base for AppReviewDialogFragment. On attach it wraps the host context in a component-aware
 * ContextWrapper and injects the subclass's fields from the fragment component. getContext and
 * onGetLayoutInflater hand out that wrapper, so views inflated for the dialog resolve through it.
 * Injection runs at most once per instance.
 */
package app.bravito.cloopy.ui.review;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyComposeBaseDialogFragment;

import unnamed.AppInfo;
import unnamed.AppSettings2;
import unnamed.AppComponentImpl;
import unnamed.AuthInterceptorHolder;
import unnamed.FragmentComponent;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import unnamed.TimedPayload;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ComponentProvisions;

public abstract class Hilt_AppReviewDialogFragment extends ClupyComposeBaseDialogFragment {

    /**
     * Null until the first attach; initContextWrapper2 creates it once and every later attach
     * reuses it.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the result of the FragmentGetContextFix check. When it is true, getContext still
     * returns the wrapper after the host context has gone away.
     */
    public boolean componentContextInjected = false;
    /**
     * Set by the first inject call, so a second attach does not replace fields that were already
     * injected.
     */
    public boolean injected3 = false;

    public final void initContextWrapper2() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise the
        // check fails, because a fragment reused across activities would keep stale dependencies.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper2();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper2();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component wrapper, so views it inflates can reach the
        // fragment's bindings.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final void inject() {
        if (!injected3) {
            injected3 = true;
            FragmentComponent fragmentComponent = (FragmentComponent) generatedComponent();
            // This cast means only AppReviewDialogFragment can use this base; any other subclass
            // fails here with a ClassCastException.
            AppReviewDialogFragment appReviewDialogFragment = (AppReviewDialogFragment) this;
            HiltActivityComponent hiltComponent = (HiltActivityComponent) fragmentComponent;
            // The first three fields are declared above AppReviewDialogFragment in the class
            // hierarchy, while appInfo and usageTracker are declared in AppReviewDialogFragment
            // itself. Each one comes from a singleton-component provider, except the dialog
            // injector, which comes from the activity component.
            appReviewDialogFragment.dialogInjector = ComponentProvisions.provideDialogInjector(hiltComponent);
            AppComponentImpl appComponent = hiltComponent.singletonComponent;
            appReviewDialogFragment.screenAnalytics = (AuthInterceptorHolder) appComponent.clientProvider.get();
            appReviewDialogFragment.analyticsConfig = (AppSettings2) appComponent.provider04.get();
            appReviewDialogFragment.appInfo = (AppInfo) appComponent.provider02.get();
            appReviewDialogFragment.usageTracker = (TimedPayload) appComponent.usageTrackerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the fix flag off, this returns null as a plain fragment would. In
        // every other case it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        initContextWrapper2();
        return componentContext;
    }
}
