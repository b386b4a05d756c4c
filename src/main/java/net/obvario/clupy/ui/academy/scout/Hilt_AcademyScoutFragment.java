/*
 * Base for AcademyScoutFragment that performs field injection when the fragment attaches. Both
 * onAttach overloads call ensureContextWrapper and then inject. Inject runs its body only the
 * first time and fills presenter, screenAnalytics and viewModelFactory. getContext and
 * onGetLayoutInflater hand out the wrapper in place of the raw context.
 */
package net.obvario.clupy.ui.academy.scout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyComposeFragment;

import unnamed.AcademyScoutFragmentInjector;
import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import unnamed.ComponentProvisions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AcademyScoutFragment extends ClupyComposeFragment {

    /**
     * Created on first use and reused afterwards; it is also checked against the activity on a
     * later attach.
     */
    public ContextWrapper contextWrapper;

    public boolean disableGetContext = false;

    /**
     * Makes inject a no-op after its first run.
     */
    public boolean injected = false;

    public Hilt_AcademyScoutFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper points at a different activity
        // than the one attaching now.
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
        // The cloned inflater gives each inflated view the wrapper as its context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AcademyScoutFragmentInjector generatedComponent = (AcademyScoutFragmentInjector) generatedComponent();
            // This cast allows only AcademyScoutFragment as a subclass; anything else throws
            // ClassCastException.
            AnalyticsFragment academyScoutFragment = (AcademyScoutFragment) this;
            HiltActivityComponent hiltActivityComponent = (HiltActivityComponent) generatedComponent;
            academyScoutFragment.presenter = ComponentProvisions.providePresenter(hiltActivityComponent);
            AppComponentImpl appComponentImpl = hiltActivityComponent.singletonComponent;
            academyScoutFragment.screenAnalytics = ((AuthInterceptorHolder) appComponentImpl.clientProvider.get());
            academyScoutFragment.viewModelFactory = ((AppSettings2) appComponentImpl.provider04.get());
        }
    }
    @Override
    public final Context getContext() {
        // While the base context is null this returns null, unless the fix flag is disabled, in
        // which case it returns the wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once together with the wrapper and not updated on later attaches.
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
