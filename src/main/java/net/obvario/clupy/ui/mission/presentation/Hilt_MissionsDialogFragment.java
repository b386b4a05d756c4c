/*
 * Base for the missions dialog that attaches it to a Hilt fragment component. On attach it wraps
 * the host context once and fills the dialog's injector, analytics config and screen analytics.
 * getContext and the layout inflater then return the component-aware wrapper.
 * ensureContextWrapper5 creates the wrapper and its flag together, and injected limits injection
 * to the first attach.
 */
package net.obvario.clupy.ui.mission.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.FragmentComponentImpl;
import unnamed.ComponentProvisions;
import unnamed.MissionsComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MissionsDialogFragment extends ClupyBaseDialogFragment {
    public ContextWrapper componentContext;
    /**
     * Prevents a second injection when both onAttach overloads run or the dialog is attached
     * again.
     */
    public boolean injected;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The stored wrapper must point to the same activity. Attaching this instance to a
        // different activity throws instead of reusing the first activity's objects.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper5();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper5();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for the dialog get a wrapper tied to its component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Fills the base dialog's dependencies once from the fragment component.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            MissionsComponent component = (MissionsComponent) generatedComponent();
            // The casts require this to be a MissionsDialogFragment with a FragmentComponentImpl
            // as its generated component.
            BaseDialogFragment fragment = (MissionsDialogFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            fragment.dialogInjector = ComponentProvisions.provideDialogInjector(fragmentComponent);
            AppComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            // The analytics config and screen analytics come from singleton-scoped providers, not
            // from the fragment component.
            fragment.analyticsConfig = (AppSettings2) singletonComponent.provider04.get();
            fragment.screenAnalytics = (AuthInterceptorHolder) singletonComponent.authInterceptorHolderProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Gives null while there is no base context, unless hasSuperContext was set when the
        // wrapper was made.
        if (super.getContext() == null && !hasSuperContext) {
            return null;
        }
        ensureContextWrapper5();
        return componentContext;
    }

    public final void ensureContextWrapper5() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only here, at the same moment as the wrapper, so it reflects the context seen at
            // first attach.
            hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean hasSuperContext;

    public Hilt_MissionsDialogFragment(int number) {
        super(number);
    }
}
