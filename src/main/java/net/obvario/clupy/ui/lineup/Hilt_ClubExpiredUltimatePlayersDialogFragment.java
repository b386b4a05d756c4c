/*
 * Gives the expired ultimate players dialog its Hilt setup. The first attach wraps the host
 * context in a Hilt context wrapper kept by the fragment. It then fills three fields of the dialog
 * from the activity component and its singleton component. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater onto a wrapped context.
 */
package net.obvario.clupy.ui.lineup;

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
import unnamed.ClanFacilityNavigator;
import unnamed.HiltActivityComponent;
import unnamed.ViewUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClubExpiredUltimatePlayersDialogFragment extends ClupyBaseDialogFragment {
  public ContextWrapper contextWrapper;
  /**
   * Copied from the get-context fix flag; when set, getContext keeps returning the wrapper after
   * the fragment's base context has gone.
   */
  public boolean contextReady;
  public boolean injected;

  public Hilt_ClubExpiredUltimatePlayersDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A later attach to another activity fails this check, because the stored wrapper was built
    // for the first one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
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
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  public final void ensureOwnContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, with the fix enabled, there is no context to return.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureOwnContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void inject() {
    // Each attach path calls inject; the flag makes only the first call set the fields.
    if (!injected) {
      injected = true;
      HiltActivityComponent activityComponent = (HiltActivityComponent) generatedComponent();
      ClubExpiredUltimatePlayersDialogFragment fragment = (ClubExpiredUltimatePlayersDialogFragment) this;
      fragment.dialogInjector = new ClanFacilityNavigator(18);
      AppComponentImpl appComponent = activityComponent.singletonComponent;
      fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.clientProvider.get();
      fragment.analyticsConfig = (AppSettings2) appComponent.provider04.get();
    }
  }
}
