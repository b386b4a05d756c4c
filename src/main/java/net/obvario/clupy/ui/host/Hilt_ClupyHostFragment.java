/*
 * Hilt base class for the host fragment. On attach it builds a component-backed context wrapper
 * once, then injects once, starting with the base classes' fields. The host's repository,
 * settings, auth holder and club state come from the app component reached through the fragment
 * component. getContext and the layout inflater return wrappers bound to this fragment, and
 * initContextWrapper must run before componentContext is read.
 */
package net.obvario.clupy.ui.host;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponentImpl;
import com.bravito.setting.model.AppSettings;
import unnamed.AuthInterceptorHolder;
import unnamed.FragmentComponentImpl;
import unnamed.HostFragmentComponent;
import unnamed.ClanFacilityNavigator;
import unnamed.ComponentWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClupyHostFragment extends ClupyBaseFragment {
  public boolean injected = false;

  public Hilt_ClupyHostFragment(int id) {
    super(id);
  }

  // Refuses to attach to an activity other than the one the context wrapper was built for.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // The first attach passes because componentContext is still null. A later attach throws
    // IllegalStateException if the activity behind the existing wrapper differs from the new one.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");

    initContextWrapper();

    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    // Setting the flag first makes every later call a no-op, including the one from the second
    // onAttach overload.
    if (!injected) {
      injected = true;
      // The fields of the fragment's bases (AnalyticsFragment's analytics) first.
      super.inject();
      HostFragmentComponent injector = (HostFragmentComponent) generatedComponent();
      // This cast and the FragmentComponentImpl cast below throw ClassCastException if the
      // subclass or the generated component is of another type.
      ClupyHostFragment clupyHostFragment = (ClupyHostFragment) this;
      FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
      clupyHostFragment.viewHelper = new ClanFacilityNavigator(18);
      AppComponentImpl appComponent = fragmentComponent.appComponent;
      clupyHostFragment.appSettings = (AppSettings) appComponent.appSettingsProvider.get();
      clupyHostFragment.authInterceptorHolder = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
      clupyHostFragment.myClub = (MyClub) appComponent.myClubProvider.get();
      // createClubRepository is called only once here, and both fields get that single result. The
      // cast below throws unless that result is also a ComponentWrapper.
      clupyHostFragment.clubRepository = appComponent.createClubRepository();
      // The same object is the host's analytics logger (its shop button logs through it).
      clupyHostFragment.clupyHelper = (ComponentWrapper) clupyHostFragment.clubRepository;
    }
  }

  @Override
  public final Context getContext() {
    // Answers null for a missing base context unless FragmentGetContextFix marked it when the wrapper was created.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      // super.getContext is read after onAttach has set the host, so the wrapper wraps the
      // attached context.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public ContextWrapper componentContext;

  public boolean disableGetContext;
}
