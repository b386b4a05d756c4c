/*
 * Injects the club action confirmation dialog through Hilt's fragment component manager. Whichever
 * onAttach runs builds one context wrapper around the host context and then fills the dialog's
 * fields a single time. The dialog injector is a new instance, while the analytics config and the
 * screen analytics come from the singleton component's providers. Later context lookups and layout
 * inflation go through that wrapper.
 */
package net.obvario.clupy.ui.auth.action.confirmation;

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
import unnamed.ClubActionConfirmationComponent;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ClanFacilityNavigator;

public abstract class Hilt_ClubActionConfirmationDialogFragment extends ClupyBaseDialogFragment {
  /**
   * Null until first needed, then created once by initComponentContext and kept.
   */
  public ContextWrapper componentContext;

  /**
   * When true, getContext returns the wrapper even if the host context has become null.
   */
  public boolean usesBaseContext;

  /**
   * Set before any field is assigned, so a second onAttach call skips the whole injection.
   */
  public boolean injected;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails only when a wrapper already exists and its activity differs from the one attaching,
    // which means the fragment outlived its first activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // Creates the wrapper before injection, so getContext works during and after inject.
    initComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Uses a wrapper around the inflater's own context, so inflated views resolve through the
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      // Both providers are read on the singleton component reached through the activity component.
      ClubActionConfirmationComponent component = (ClubActionConfirmationComponent) generatedComponent();
      BaseDialogFragment fragment = (ClubActionConfirmationDialogFragment) this;
      HiltActivityComponent activityComponent = (HiltActivityComponent) component;
      fragment.dialogInjector = new ClanFacilityNavigator(18);
      AppComponentImpl componentImpl = activityComponent.singletonComponent;
      fragment.analyticsConfig = (AppSettings2) componentImpl.provider04.get();
      fragment.screenAnalytics = (AuthInterceptorHolder) componentImpl.clientProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the host context is gone and the flag is off.
    if (super.getContext() == null && !usesBaseContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Reads the flag from the same base context the wrapper was built on.
      usesBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public Hilt_ClubActionConfirmationDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
