package net.obvario.clupy.ui.clan.cup.join;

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
import dagger.hilt.internal.Preconditions;
import unnamed.ClanCupJoinDialogFragmentInjector;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentDependencies;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Base class that wires dependency injection into the cup invitation dialog. On attach it creates
 * a component-aware context wrapper once. It then fills dialogInjector, analyticsConfig and
 * screenAnalytics from the fragment and app components. getContext and the layout inflater both
 * hand out wrapped contexts. The injected flag keeps injection to a single run, although both
 * onAttach overloads call it.
 */
public abstract class Hilt_ClanCupJoinDialogFragment extends ClupyBaseDialogFragment {
    /**
     * Lazily made from the base context and reused by every later getContext call.
     */
    public ContextWrapper contextWrapper;
    /**
     * FragmentGetContextFix flag. When it is true, getContext returns the wrapper even while
     * detached.
     */
    public boolean hasParentContext;
    /**
     * Set before the assignments, so a second inject call does nothing.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        // Only the first call creates the wrapper, so a later attach keeps the wrapper made from
        // the first context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach passes with a null wrapper. Attaching to a different activity later
        // throws IllegalStateException, because the cached wrapper refers to the previous one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final LayoutInflater inflateInContext = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive a context wrapper bound to this fragment
        // and can reach its component.
        return inflateInContext.cloneInContext(FragmentComponentManager.createContextWrapper(inflateInContext, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Casting generatedComponent to FragmentComponentImpl below throws ClassCastException
            // for any other implementation.
            ClanCupJoinDialogFragmentInjector injector = (ClanCupJoinDialogFragmentInjector) generatedComponent();
            BaseDialogFragment fragment = (ClanCupJoinDialogFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            fragment.dialogInjector = FragmentDependencies.forDialogFragment(component);
            AppComponentImpl appComponent = component.appComponent;
            // analyticsConfig and screenAnalytics are taken from app component providers, reached
            // through the fragment component.
            fragment.analyticsConfig = (AppSettings2) appComponent.provider04.get();
            fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.clientProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Gives null only when detached with the fix flag off; otherwise it makes sure the wrapper
        // exists and returns it.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public Hilt_ClanCupJoinDialogFragment(final int n) {
        super(n);
    }
}
