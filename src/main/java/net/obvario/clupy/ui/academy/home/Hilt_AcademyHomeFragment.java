/*
 * Base for AcademyHomeFragment that hooks dependency injection into the fragment's attach step.
 * Either onAttach overload first builds a context wrapper once, then runs inject, which fills the
 * subclass's presenter, screenAnalytics and viewModelFactory fields a single time per instance.
 * getContext and the layout inflater both hand out that wrapper instead of the raw host context.
 */
package net.obvario.clupy.ui.academy.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AcademyHomeFragmentInjector;
import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import unnamed.ComponentProvisions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AcademyHomeFragment extends ClupyBaseFragment {

    /**
     * Built lazily by ensureContextWrapper and kept for the fragment's lifetime; a later attach
     * compares its activity against this wrapper's activity.
     */
    public ContextWrapper contextWrapper;

    public boolean disableGetContext;

    /**
     * Guards inject, so a second onAttach call does not inject again.
     */
    public boolean injected;

    public Hilt_AcademyHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the fragment is attached to an activity other than the
        // one its existing wrapper belongs to.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater receive the wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AcademyHomeFragmentInjector generatedComponent = (AcademyHomeFragmentInjector) generatedComponent();
            // The cast means only AcademyHomeFragment may extend this class; any other subclass
            // fails here with ClassCastException.
            AnalyticsFragment academyHomeFragment = (AcademyHomeFragment) this;
            HiltActivityComponent hiltActivityComponent = (HiltActivityComponent) generatedComponent;
            academyHomeFragment.presenter = ComponentProvisions.providePresenter(hiltActivityComponent);
            AppComponentImpl appComponentImpl = hiltActivityComponent.singletonComponent;
            academyHomeFragment.screenAnalytics = ((AuthInterceptorHolder) appComponentImpl.clientProvider.get());
            academyHomeFragment.viewModelFactory = ((AppSettings2) appComponentImpl.provider04.get());
            MyClub myClub = (MyClub) appComponentImpl.myClubProvider.get();
        }
    }
    @Override
    public final Context getContext() {
        // With a null base context, null is returned unless the fix flag is disabled; in that case
        // the wrapper is built or reused and returned anyway.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
