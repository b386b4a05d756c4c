/*
 * Hilt injection base for the preferences fragment. The first attach builds a fragment-bound
 * context wrapper, and inject fills the presenter, analytics and view model factory from the
 * generated component once. getContext and the layout inflater return wrappers tied to this
 * fragment. The concrete class has to be ClupyPreferencesFragment for the cast in inject to
 * succeed.
 */
package net.obvario.clupy.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.HiltActivityComponent;
import unnamed.OffsetMappingUtils;
import unnamed.PreferencesComponent;
import unnamed.UiUtils;
import unnamed.ViewUtils;

public abstract class Hilt_ClupyPreferencesFragment extends ClupyBaseFragment {

    public ContextWrapper contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;

    public Hilt_ClupyPreferencesFragment(int layout_res_id) {
        super(layout_res_id);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition passed here is false only when a wrapper already exists for another
        // activity, which flags an instance reattached to a new host.
        OffsetMappingUtils.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater inflator = super.onGetLayoutInflater(savedInstanceState);
        return inflator.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflator, this));
    }

    @Override
    public final void inject() {
        // Guards against a second pass, since each onAttach overload calls inject.
        if (!injected) {
            injected = true;
            PreferencesComponent baseFrag = ((PreferencesComponent) generatedComponent());
            AnalyticsFragment clupyPreferencesFragment =
                    (ClupyPreferencesFragment) this;
            HiltActivityComponent contextModule = (HiltActivityComponent) baseFrag;
            // The presenter comes from a ViewUtils helper fed with the component; the other two
            // fields are read from the component's singletonComponent providers.
            clupyPreferencesFragment.presenter = ViewUtils.createCache((HiltActivityComponent) contextModule);
            clupyPreferencesFragment.screenAnalytics = (AuthInterceptorHolder) contextModule.singletonComponent.clientProvider.get();
            clupyPreferencesFragment.viewModelFactory = (AppSettings2) contextModule.singletonComponent.provider04.get();
        }
    }

    @Override
    public final Context getContext() {
        // A null host context yields null unless hasBaseContext is true; that flag was taken from
        // UiUtils when the wrapper was built.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper and the flag are set together once, and any later attach reuses them.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = UiUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }
}
