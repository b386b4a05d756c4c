/*
 * Hilt injection base for ClupyFollowingsWallFragment. Every attach path wraps the host context
 * once through ensureContextWrapper and then calls inject, which fills presenter, screenAnalytics
 * and viewModelFactory only on its first run. getContext and onGetLayoutInflater return that
 * wrapper instead of the raw context, so the wrapper must exist before either hands it out.
 */
package net.obvario.clupy.ui.follow;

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
import unnamed.HiltActivityComponent;
import unnamed.ViewUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * Injection base for ClupyFollowingsWallFragment (Hilt's generated base, as its siblings in ui/gym and
 * ui/maintenance): the base class's helper, analytics and settings are set on the first attach only.
 */
public abstract class Hilt_ClupyFollowingsWallFragment extends ClupyBaseFragment {
  /**
   * Built once on first need and then kept, so every later getContext returns the same object.
   */
  public ContextWrapper contextWrapper;
  /**
   * True when FragmentGetContextFix reports the fix disabled; getContext then keeps returning the
   * wrapper once the fragment has no host context.
   */
  public boolean contextReady;
  /**
   * Set first in inject, so the two onAttach overloads running for one attach fill the fields only
   * once.
   */
  public boolean injected;

  public Hilt_ClupyFollowingsWallFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Dagger's checkState throws IllegalStateException when a wrapper already exists for a
    // different activity, which is what a retained fragment re-attached to a new activity would
    // hit.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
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
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Cloning in the fragment's wrapper lets views inflated for this fragment reach its component.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext(), not this class's getContext, which would call back into this
      // method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host and the flag false, null comes back rather than a wrapper around a missing
    // context.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      HiltActivityComponent activityComponent = (HiltActivityComponent) generatedComponent();
      // The cast throws ClassCastException if a class other than ClupyFollowingsWallFragment
      // extends this base.
      ClupyFollowingsWallFragment fragment = (ClupyFollowingsWallFragment) this;
      fragment.presenter = ViewUtils.createCache(activityComponent);
      AppComponentImpl appComponent = activityComponent.singletonComponent;
      fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.clientProvider.get();
      fragment.viewModelFactory = (AppSettings2) appComponent.provider04.get();
    }
  }
}
