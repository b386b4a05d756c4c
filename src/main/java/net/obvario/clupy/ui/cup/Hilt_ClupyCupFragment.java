/*
 * Prepares the cup fragment for Hilt: a context wrapper built once on attach, a single field
 * injection, and a wrapped layout inflater. The state in contextWrapper, hasBaseContext and
 * injected lets the lifecycle call these methods more than once without redoing work.
 */
package net.obvario.clupy.ui.cup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AppComponentImpl;
import unnamed.AppSettings2;
import unnamed.AuthInterceptorHolder;
import unnamed.CupComponent;
import unnamed.HiltActivityComponent;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.NoOpCallback;

public abstract class Hilt_ClupyCupFragment extends ClupyBaseFragment {
  public ContextWrapper contextWrapper;

  public boolean hasBaseContext;

  public boolean injected;

  public Hilt_ClupyCupFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper built during an earlier attach must lead back to this same activity; otherwise
    // checkState fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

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
  public final Context getContext() {
    // Returns null only while there is no base context and hasBaseContext is false; otherwise the
    // cached wrapper is returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // Built only once; later calls reuse it even if the base context changes.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* hilt fragment= */ this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      CupComponent component = (CupComponent) generatedComponent();
      AnalyticsFragment fragment = (ClupyCupFragment) this;
      // activityComponent and component are the same object under two types.
      HiltActivityComponent activityComponent = (HiltActivityComponent) component;
      // A new NoOpCallback is made on each injection; unlike the other two fields it comes from no
      // provider.
      fragment.presenter = new NoOpCallback(18);
      AppComponentImpl appComponent = activityComponent.appComponent;
      fragment.viewModelFactory = (AppSettings2) appComponent.provider04.get();
      fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.authInterceptorHolderProvider.get();
    }
  }
}
