/*
 * Hilt base for the coach list dialog: the first attach wraps the host context and fills the
 * fragment's navigator, settings, analytics and coach balloon factory from the fragment and app
 * components. The injected flag makes later attaches skip injection, and the wrapper made on the
 * first attach is kept for getContext, so reattaching is accepted only within the same activity.
 * The layout inflater is cloned into a fresh wrapper each time, giving inflated views access to
 * the component.
 */
package net.obvario.clupy.ui.management.coach;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.CoachBalloonFactory;
import unnamed.AuthInterceptorHolder;
import unnamed.ClanFacilityNavigator;
import unnamed.FragmentComponentImpl;
import dagger.hilt.internal.Preconditions;
import unnamed.PreferencesStore;
import unnamed.UiUtils;

public abstract class Hilt_CoachListDialogFragment extends ClupyBaseDialogFragment {
  public ContextWrapper componentContext;

  public boolean hasParentContext;

  public boolean injected = false;

  public Hilt_CoachListDialogFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper oldContext = componentContext;
    // Fails with the given message when the fragment is attached again to a different activity
    // than the stored wrapper belongs to.
    Preconditions.checkState(oldContext == null || FragmentComponentManager.findActivity((oldContext)) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureOwnContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureOwnContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  // Field injection from the generated fragment component, done once.
  @Override
  public final void inject() {
    if (!injected) {
      // Set before the work, so a repeat call from either onAttach overload returns at once.
      injected = true;
      CoachListDialogFragment fragment = (CoachListDialogFragment) this;
      FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) generatedComponent();
      // A navigator is built here for each injection, not taken from a provider.
      fragment.dialogInjector = new ClanFacilityNavigator(18);
      AppComponentImpl appComponent = fragmentComponent.appComponent;
      fragment.analyticsConfig = (AppSettings2) appComponent.provider04.get();
      fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
      // The onboarding step is constructed here rather than provided, so each instance gets its
      // own, built on the preferences store.
      fragment.coachBalloonFactory = new CoachBalloonFactory((PreferencesStore) appComponent.preferencesStoreProvider.get());
    }
  }

  @Override
  public final Context getContext() {
    // Null while detached, unless the context-fix flag captured with the wrapper tells it to
    // return the wrapper anyway.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureOwnContextWrapper();
    return componentContext;
  }

  public final void ensureOwnContextWrapper() {
    if (componentContext== null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = UiUtils.isDisableFragmentGetContextFix(super.getContext());
    }
  }
}
