/*
 * Hilt base class for the home fragment. On attach it builds a component-backed context wrapper
 * once, then fills the fragment's dependencies once. getContext and the layout inflater hand out
 * wrappers instead of the raw host context, so lookups through them reach this fragment's
 * component. The injected flag and the componentContext field persist across attaches, so a later
 * attach neither injects again nor rebuilds the wrapper.
 */
package net.obvario.clupy.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.ClanFacilityNavigator;
import unnamed.FragmentComponentImpl;
import unnamed.HomeFragmentComponent;
import unnamed.ComponentFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClupyHomeFragment extends ClupyBaseFragment {
  public boolean injected = false;

  public Hilt_ClupyHomeFragment(int id) {
    super(id);
  }

  // Refuses to attach to an activity other than the one the context wrapper was built for.
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // On the first attach componentContext is null and the check passes. On a later attach it
    // throws IllegalStateException if the activity found inside the existing wrapper is not the
    // new one.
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
    // The flag is set before any work is done, so a repeat call, such as the one from the other
    // onAttach overload, returns at once.
    if (!injected) {
      injected = true;
      HomeFragmentComponent injector = (HomeFragmentComponent) generatedComponent();
      // Only a ClupyHomeFragment gets through this cast; any other subclass throws
      // ClassCastException when attached.
      ClupyHomeFragment clupyHomeFragment = (ClupyHomeFragment) this;
      FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) injector;
      clupyHomeFragment.presenter = ComponentFactories.createFragmentHelper(fragmentComponent);
      AppComponentImpl appComponent = fragmentComponent.appComponent;
      clupyHomeFragment.viewModelFactory = (AppSettings2) appComponent.provider04.get();
      clupyHomeFragment.screenAnalytics = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
      MyClub myClub = (MyClub) appComponent.myClubProvider.get();
      clupyHomeFragment.uiConfig = new ClanFacilityNavigator(29);
    }
  }

  @Override
  public final Context getContext() {
    // Until a wrapper is built, disableGetContext is false, so a fragment that was never attached
    // gets null. Once the fix flag reads true, a null base context still yields the wrapper.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  public final void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public ContextWrapper componentContext;

  public boolean disableGetContext;
}
