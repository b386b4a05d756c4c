/*
 * Injects the club migration dialog through Hilt's fragment component manager. On attach, the
 * dialog wraps its host context once with ensureDialogContextWrapper and then injects its fields
 * once. The dialog injector comes from ComponentProvisions for the activity component, and the
 * analytics config and the screen analytics come from the singleton component. getContext and the
 * layout inflater return the wrapped context after that.
 */
package net.obvario.clupy.ui.auth.migration;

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
import unnamed.ClubMigrationComponent;
import unnamed.HiltActivityComponent;
import unnamed.OffsetMappingUtils;
import unnamed.UiUtils;
import unnamed.ComponentProvisions;

public abstract class Hilt_ClubMigrationDialogFragment extends ClupyBaseDialogFragment {
  /**
   * Null until ensureDialogContextWrapper first runs, then kept for the fragment's life.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from UiUtils when the wrapper is built. When true, getContext returns the wrapper even
   * without a host context.
   */
  public boolean usesBaseContext;

  /**
   * Makes injection one-shot across both onAttach overloads.
   */
  public boolean injected;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The condition holds when no wrapper exists yet, or when the wrapper's activity is the
    // attaching one. Any other activity means the fragment was kept across hosts.
    OffsetMappingUtils.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    // The wrapper is built before inject, so context lookups during injection see it.
    ensureDialogContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureDialogContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater gets its own wrapper around its context, and the views it inflates use that
    // wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ClubMigrationComponent component = (ClubMigrationComponent) generatedComponent();
      BaseDialogFragment fragment = (ClubMigrationDialogFragment) this;
      HiltActivityComponent activityComponent = (HiltActivityComponent) component;
      // Unlike the dialog injectors built inline, this one is obtained from the activity
      // component.
      fragment.dialogInjector = ComponentProvisions.provideDialogInjector(activityComponent);
      AppComponentImpl componentImpl = activityComponent.singletonComponent;
      fragment.analyticsConfig = (AppSettings2) componentImpl.provider04.get();
      fragment.screenAnalytics = (AuthInterceptorHolder) componentImpl.clientProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the base context is gone and the flag is off.
    if (super.getContext() == null && !usesBaseContext) {
      return null;
    }
    ensureDialogContextWrapper();
    return componentContext;
  }

  public final void ensureDialogContextWrapper() {
    // Builds the wrapper only once, from whatever base context is present on the first call.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesBaseContext = UiUtils.isDisableFragmentGetContextFix(super.getContext());
    }
  }

  public Hilt_ClubMigrationDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
