/*
 * Wires Hilt into the player drink dialog. On first attach the host context is wrapped in a Hilt
 * context wrapper that later calls reuse. Three fields of the dialog are then injected from the
 * activity component and its singleton component. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater onto a wrapped context for views the dialog inflates.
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

public abstract class Hilt_PlayerDrinkDialogFragment extends ClupyBaseDialogFragment {
  public ContextWrapper contextWrapper;
  /**
   * Taken from the get-context fix flag when the wrapper is created; if true, getContext returns
   * the wrapper even with no base context.
   */
  public boolean contextReady;
  public boolean injected;

  public Hilt_PlayerDrinkDialogFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Attaching to another activity fails here while the wrapper from an earlier one is kept.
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
    // Built only once, so the first host context is the one later getContext calls return.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureOwnContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void inject() {
    // Both onAttach overloads call here; the flag limits injection to one pass.
    if (!injected) {
      injected = true;
      HiltActivityComponent activityComponent = (HiltActivityComponent) generatedComponent();
      PlayerDrinkDialogFragment fragment = (PlayerDrinkDialogFragment) this;
      fragment.dialogInjector = new ClanFacilityNavigator(18);
      AppComponentImpl appComponent = activityComponent.singletonComponent;
      fragment.screenAnalytics = (AuthInterceptorHolder) appComponent.clientProvider.get();
      fragment.analyticsConfig = (AppSettings2) appComponent.provider04.get();
    }
  }
}
