/*
 * Hooks the intro fragment into Hilt. Either onAttach overload creates a context wrapper for this
 * fragment and then injects its fields, guarded so each happens only once. getContext returns the
 * wrapper, and onGetLayoutInflater clones the inflater onto a wrapper. Views and lookups therefore
 * go through this fragment's component context.
 */
package net.obvario.clupy.ui.intro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bravito.base.fragment.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import unnamed.AuthInterceptorHolder;
import unnamed.AppSettings2;
import unnamed.ClupyIntroFragmentInjector;
import unnamed.NoOpCallback;
import unnamed.HiltActivityComponent;
import unnamed.AppComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClupyIntroFragment extends ClupyBaseFragment {

  /**
   * Null until the first initializeContext call and never reset afterwards.
   */
  public ContextWrapper componentContext15;
  public boolean contextCreated;
  /**
   * Set at the start of the first inject, so later attaches keep the first injected objects.
   */
  public boolean injected54;

  public Hilt_ClupyIntroFragment(int i1) {
    super(i1);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = this.componentContext15;
    // Re-attaching to an activity other than the one the wrapper belongs to throws
    // IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call wraps the freshly obtained inflater rather than reusing componentContext15.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void inject() {
    if (!this.injected54) {
      this.injected54 = true;
      ClupyIntroFragmentInjector injector = (ClupyIntroFragmentInjector) generatedComponent();
      AnalyticsFragment fragment = (ClupyIntroFragment) this;
      // The injector is reached through HiltActivityComponent to get the singleton component, not
      // through a fragment component.
      HiltActivityComponent component = (HiltActivityComponent) injector;
      // Unlike the other fields, the presenter is constructed directly rather than taken from the
      // component.
      fragment.presenter = new NoOpCallback(18);
      AppComponentImpl singleton = component.singletonComponent;
      fragment.viewModelFactory = (AppSettings2) singleton.provider04.get();
      fragment.screenAnalytics = (AuthInterceptorHolder) singleton.clientProvider.get();
    }
  }

  public final void initializeContext() {
    if (componentContext15 == null) {
      ContextWrapper requiredFragmentComponent = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.componentContext15 = requiredFragmentComponent;
      // Lets getContext() keep returning the wrapper even while super.getContext() is null.
      this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and the flag was never set; otherwise it
    // ensures the wrapper exists first.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeContext();
    return this.componentContext15;
  }
}
