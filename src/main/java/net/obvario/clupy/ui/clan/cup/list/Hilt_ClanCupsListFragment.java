/*
 * Sets up Hilt injection for ClanCupsListFragment. Both onAttach overloads wrap the base context
 * once and then inject. inject fills the subclass's presenter, screenAnalytics and
 * viewModelFactory only on its first call. getContext and onGetLayoutInflater hand out contexts
 * that wrap this fragment, so lookups made through them pass through the fragment rather than only
 * the activity.
 */
package net.obvario.clupy.ui.clan.cup.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.ClanCupsListComponent;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ComponentProvisions;

public abstract class Hilt_ClanCupsListFragment extends ClupyBaseFragment {

  /**
   * Null until the first initializeComponentContext call; nothing in this class clears it
   * afterwards.
   */
  public ContextWrapper componentContext;

  public boolean injectedOnce;

  /**
   * Recorded when the wrapper is made. When true, getContext returns the wrapper even while the
   * base context is null.
   */
  public boolean disableGetContextFix;

  public Hilt_ClanCupsListFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(@org.jetbrains.annotations.NotNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // On a repeat attach, the existing wrapper's activity must be the one now passed, or
    // checkState fails with this message. A first attach passes because the wrapper is still null.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(@org.jetbrains.annotations.NotNull Context context) {
    super.onAttach(context);
    // super.onAttach(context) may already have called the Activity overload above, so both steps
    // here are guarded to run once.
    initializeComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Wraps the base context once so the fragment's Hilt component can be resolved from it.
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @org.jetbrains.annotations.Nullable
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final void inject() {
    // injectedOnce makes every call after the first a no-op.
    if (!injectedOnce) {
      injectedOnce = true;
      ClanCupsListComponent injector = ((ClanCupsListComponent) generatedComponent());
      ClanCupsListFragment fragment = (ClanCupsListFragment) this;
      HiltActivityComponent component = (HiltActivityComponent) injector;
      fragment.presenter = ComponentProvisions.providePresenter(component);
      // The singleton component supplies the other two fields through its clientProvider and
      // provider04 providers.
      AppComponentImpl appComponent = (AppComponentImpl) component.singletonComponent;
      fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.clientProvider.get();
      fragment.viewModelFactory = (AppSettings2) appComponent.provider04.get();
    }
  }
}
